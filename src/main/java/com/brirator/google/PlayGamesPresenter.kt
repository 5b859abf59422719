/*
 * Keeps one shared holder of the Play Games account: getInstance always returns the single lazily
 * created instance, and clean resets the account to null.
 */
package com.brirator.google

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * Holds the Play Games sign-in account for the games features; GooglePresenter sets it after each
 * sign-in (null unless the games APP_ID meta-data is set) and clears it on sign-out.
 */
class PlayGamesPresenter private constructor() {

    /**
     * Volatile, so a write on one thread is seen by reads on another.
     */
    @Volatile
    var gamesSignInAccount: GoogleSignInAccount? = null

    fun clean() {
        gamesSignInAccount = null
    }

    companion object {
        private val shared: PlayGamesPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PlayGamesPresenter() }

        @JvmStatic
        fun getInstance(): PlayGamesPresenter = shared
    }
}
