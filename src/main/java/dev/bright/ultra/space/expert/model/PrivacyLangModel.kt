package dev.bright.ultra.space.expert.model

data class PrivacyLangModel(var position:Int=0,
                         var title:String="",
                         var subtitle:String="",
                         var type: Int=0,
                         var description:String=""
)
