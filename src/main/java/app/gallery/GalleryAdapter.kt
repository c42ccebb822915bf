package app.gallery

/**
 * The list adapter of a gallery category page: the content cards in two columns and a loading
 * footer, the same paged adapter as the search results' grid.
 */
typealias GalleryAdapter = PagedAdapter
