package tokens

/**
 * Receives the AI token balance the server answers.
 */
interface TokenCallback {
    fun onTokens(tokens: Int)
}
