package app.adapter

/** Gives the row kind of the item at [position] among [items] (the key of its row delegate). */
interface ItemTypeResolver {
    fun getItemType(position: Int, items: List<*>): Int
}
