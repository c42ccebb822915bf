package dev.bright.ultra.space.expert.paonf

/**
 * @param level 级别
 * @param title 标题
 * @param subtitle 副标题
 * @param description 详细描述文本
 * @param summary 摘要文本
 * @param category 分类标签
 * @param tags 标签列表
 * @param count 数量
 * @param code 代码
 * @param version 版本号
 * @param label 标签文本
 * @param detail 详情文本
 * @param note 备注
 * @param hint 提示
 * @param imageUrl 图片URL
 * @param iconUrl 图标URL
 * @param width 宽度
 * @param height 高度
 * @param sortOrder 排序码
 * @param colorValue 颜色值
 * @param flags 标志位
 * @param albums 图像数据列表
 * @param footer 页脚文本
 * @param parallelWorlds 并行的世界列表
 * @param link 链接地址
 * @param extra 额外信息
 * @param enabled 是否启用
 * @param index 索引
 */
data class RobotMoreInformationModel (
    /**
     * 级别
     */
    val level: Int = 0,

    /**
     * 标题
     */
    val title: String = "",

    /**
     * 副标题
     */
    val subtitle: String = "",

    val rank: Int = 0,

    /**
     * 详细描述文本
     */
    val description: String = "",

    val priority: Int = 0,

    val cost: Int = 0,

    /**
     * 摘要文本
     */
    val summary: String = "",

    /**
     * 分类标签
     */
    val category: String = "",

    /**
     * 标签列表
     */
    val tags: List<String> = emptyList(),

    /**
     * 数量
     */
    val count: Int = 0,

    /**
     * 代码
     */
    val code: String = "",

    /**
     * 版本号
     */
    val version: Int = 0,

    /**
     * 标签文本
     */
    val label: String = "",

    /**
     * 详情文本
     */
    val detail: String = "",

    /**
     * 备注
     */
    val note: String = "",

    /**
     * 提示
     */
    val hint: String = "",

    /**
     * 图片URL
     */
    val imageUrl: String = "",

    /**
     * 图标URL
     */
    val iconUrl: String = "",

    /**
     * 宽度
     */
    val width: Int = 0,

    /**
     * 高度
     */
    val height: Int = 0,

    /**
     * 排序码
     */
    val sortOrder: Int = 0,

    /**
     * 颜色值
     */
    val colorValue: Int = 0,

    /**
     * 标志位
     */
    val flags: Int = 0,

    /**
     * 图像数据列表
     */
    val albums: List<RobotAlbumModel> = emptyList(),

    val header: String = "",

    val position: Int = 0,

    val slots: Int = 0,

    var selectedName: String = "",

    /**
     * 页脚文本
     */
    val footer: String = "",

    /**
     * 并行的世界列表
     */
    val parallelWorlds: List<RobotParallelWorldModel> = emptyList(),

    /**
     * 链接地址
     */
    val link: String = "",

    /**
     * 额外信息
     */
    val extra:String = "",

    /**
     * 是否启用
     */
    val enabled: Boolean = false,

    /**
     * 索引
     */
    val index: Int = 0
) {
    val favorite: Boolean get() = enabled

    // Values of the robot detail reply that the detail, album and chat screens read (name = Gson key).
    val worldId: Int = 0
    val image: String = ""
    val body: String = ""
    val headline: String = ""
    val tag: String = ""
    val status: Int = 0
    val rating: String = ""
    val albumId: Int = 0
    val imageCount: Int = 0
    val itemIndex: Int get() = index
    val defaultDescription: String = ""
    val notes: String = ""

    // The pictures list the story screen's world popup shows: the parallel worlds.
    val images: List<RobotParallelWorldModel> get() = parallelWorlds
}
