package views

// The same child-view lookup as ViewFinder, under the name some screens use for it.
typealias ViewLookup = ViewFinder
