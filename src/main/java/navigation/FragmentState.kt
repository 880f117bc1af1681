package navigation

/**
 * The tab AiHostActivity showed last; the next AiHostActivity uses it as its fragment tag.
 */
object FragmentState {
    var currentFragmentTag: String = ""
}
