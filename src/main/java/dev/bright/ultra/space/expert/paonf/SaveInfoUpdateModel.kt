package dev.bright.ultra.space.expert.paonf

/** The update part of [SaveInfoModel]; no caller reads a field of it. */
class SaveInfoUpdateModel
