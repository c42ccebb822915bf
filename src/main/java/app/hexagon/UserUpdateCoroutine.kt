package app.hexagon

import dev.bright.ultra.space.expert.DCacheData

/** Loads the user data again for the currency tab (after its balance changed). */
class UserUpdateCoroutine(private val owner: HexagonHomeFragment) {
    suspend fun run() {
        pinkUserFetch(DCacheData.getPinkUserData(), owner.getViewModel())
    }
}
