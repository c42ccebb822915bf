package app.gallery

import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel

/** One card of a gallery category page, as the page's list holds it. */
typealias GalleryItem = PagerBContentListModel
