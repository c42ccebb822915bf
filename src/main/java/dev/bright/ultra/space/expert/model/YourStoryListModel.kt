package dev.bright.ultra.space.expert.model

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
