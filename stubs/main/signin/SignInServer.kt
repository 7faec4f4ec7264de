// Stand-in for the account service behind the QQ and WeChat sign-in plugins, which is not rebuilt:
// it turns a sign-in code into an account kept in memory. An account is VIP only once a purchase
// has been confirmed for it (see markVip).
package signin

object SignInServer {
    data class Account(val userId: String, val nickname: String, val vip: Boolean)

    private val accounts = HashMap<String, Account>()

    /** The account of this channel's user; a code from the same user gives the same account. */
    @Synchronized
    fun signIn(channel: String, code: String): Account {
        require(code.isNotBlank()) { "empty sign-in code" }
        val userId = "$channel-${code.hashCode().toUInt().toString(16)}"
        return accounts.getOrPut(userId) { Account(userId, "用户" + userId.takeLast(4), false) }
    }

    /** Called for a confirmed purchase only. */
    @Synchronized
    fun markVip(userId: String): Account? =
        accounts[userId]?.copy(vip = true)?.also { accounts[userId] = it }
}
