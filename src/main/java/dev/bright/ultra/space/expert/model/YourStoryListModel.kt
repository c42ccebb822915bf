/*
 * Holds one story list entry: constructor values plus entry fields in the class body, which the
 * story screen reads and sets. Most body fields also have alias properties that keep no value of
 * their own and read and write a shared field, so a write through any alias shows in all the
 * others.
 */
package dev.bright.ultra.space.expert.model

/**
 * Only constructor values take part in the generated equals, hashCode, toString and copy, so
 * entries that differ only in body fields compare equal, and copy() gives those fields their
 * defaults.
 */
data class YourStoryListModel(
    var rank: Int = 0,
    var score: Int = 0,
    var count: Int = 0,
    var total: Int = 0,
    var title: String = "",
    var subtitle: String = "",
    var summary: String = "",
    var description: String = "",
    var body: String = "",
    var enabled: Boolean? = false,
    var label: String = "",
    var priority: Int = 0,
    var sortOrder: Int = 0,
    var maxItems: Int? = 1,
    var columns: Int = 0,
    var rows: Int = 0,
    var startIndex: Int = 0,
    var endIndex: Int = 0,
    var pageSize: Int = 0,
    var offset: Int = 0,
    var expanded: Boolean = false,
    var selected: Boolean? = false
)
{
    // Values of a story entry that the story screen reads and sets (readable name = Gson key).
    var id: Int = 0
    /**
     * Four aliases below share kind, so setting null through one makes all of them read null.
     */
    var kind: Int? = 0
    var text: String = ""
    var note: String = ""
    var flag: Boolean? = false
    var collapsed: Boolean? = false
    var date: String = ""
    var showDate: Boolean = false
    var a60b5d2ded64a7a09d5b64563634a7f4d: String = ""

    // The same values under the other names their callers use.
    var itemId: Int get() = id; set(value) { id = value }
    /**
     * Setting this alias changes itemId and id as well.
     */
    var a38e7494924b958311c16ae50512c60ee: Int get() = id; set(value) { id = value }
    var sortKey: Int? get() = kind; set(value) { kind = value }
    var styleCode: Int? get() = kind; set(value) { kind = value }
    var storyType: Int? get() = kind; set(value) { kind = value }
    var add1eae93cc59c83b3fe1f61300eea474: Int? get() = kind; set(value) { kind = value }
    /**
     * These aliases share text and do not touch the constructor's description value.
     */
    var descriptionId: String get() = text; set(value) { text = value }
    var a53cab2ab6abc62225033f6f1f857cff5: String get() = text; set(value) { text = value }
    var inputText: String get() = text; set(value) { text = value }
    var bodyId: String get() = note; set(value) { note = value }
    var aefa1472bda96575c91e62c292b2fef81: String get() = note; set(value) { note = value }
    /**
     * With highlighted set to true, showBody also reads true.
     */
    var showBody: Boolean? get() = flag; set(value) { flag = value }
    var highlighted: Boolean? get() = flag; set(value) { flag = value }
    var a05d154e51715c71871a5905d0148fce5: Boolean? get() = flag; set(value) { flag = value }
    var ac52aeeb2f7073dc0251e5d28745ae2e7: Boolean? get() = collapsed; set(value) { collapsed = value }
}
