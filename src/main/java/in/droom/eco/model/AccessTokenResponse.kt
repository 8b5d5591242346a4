/*
 * Holds a token reply; Gson maps the snake-case keys onto camel-case properties, and every field
 * may be null.
 */
package `in`.droom.eco.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField

@Keep
data class AccessTokenResponse(val type: String?, @ApiField("access_token") val accessToken: String?,
                               @ApiField("refresh_token") val refreshToken: String?,
                               @ApiField("expire_in") val expireIn: String?, val StatusCode: String?, val Message: String?)
