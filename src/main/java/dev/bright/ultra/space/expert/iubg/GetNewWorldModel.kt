package dev.bright.ultra.space.expert.iubg

data class GetNewWorldModel (
   var start: Int = 0,
   var limit: Int = 0,
   var title: String = "",
   var url: String = "",
)
