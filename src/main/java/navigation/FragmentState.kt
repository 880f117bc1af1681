package navigation

/**
 * The tab AiHostActivity showed last; the next AiHostActivity uses it as its fragment tag.
 */
object FragmentState {
    var currentFragmentTag: String = ""

    // The same last tab under the name the nav-graph AI hub (view.fragments.AiHostScreenFragment, as TabState) uses.
    var currentTab: String
        get() = currentFragmentTag
        set(value) {
            currentFragmentTag = value
        }
}
