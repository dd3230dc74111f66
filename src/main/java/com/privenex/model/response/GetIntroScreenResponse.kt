/*
 * Carries one intro screen's text and image URL as Gson parses them from JSON.
 */
package com.privenex.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetIntroScreenResponse : Serializable {
    @SerializedName("Text") var text: String? = ""
    @SerializedName("ImageUrl") var imageUrl: String? = ""
}
