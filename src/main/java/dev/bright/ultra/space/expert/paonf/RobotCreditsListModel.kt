package dev.bright.ultra.space.expert.paonf

data class RobotCreditsListModel(
    val position:Int=0,
    val title:String="",
    val subtitle:String="",
    val count:Int=0,
)
{
    // Values of a ranking entry that the podium and the list read (name = Gson key); the podium calls the
    // getter forms, so the fields' own JVM getters carry other names.
    @get:JvmName("robotIdValue")
    val robotId: Int = 0
    @get:JvmName("imageUrlValue")
    val imageUrl: String = ""

    fun getRobotId(): Int = robotId
    fun getImageUrl(): String = imageUrl
    // The podium's score is the count that the list shows.
    fun getScore(): Int = count
}
