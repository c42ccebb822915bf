package app.list

import app.adapter.ItemTypeResolver

/** A list's row-kind callback: gives the kind of the row at a position (see [ItemTypeResolver]). */
interface ListCallback : ItemTypeResolver
