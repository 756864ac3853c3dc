package com.dorrenia.wish.api

data class Result<out T>(val status: Status, val data: T?, val message: String?) {
    enum class Status { SUCCESS, ERROR, LOADING }

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    companion object {
        fun <T> success(data: T): Result<T> = Result(Status.SUCCESS, data, null)

        fun <T> error(message: String?): Result<T> = Result(Status.ERROR, null, message)

        fun <T> loading(): Result<T> = Result(Status.LOADING, null, null)
    }
}
