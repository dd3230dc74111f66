/*
 * Saves three lists (intro screen responses, out-of-market orders and share entries) as JSON
 * strings in one private SharedPreferences file, and reads them back. The file name comes from a
 * string resource. Each setter serializes with Gson against an explicit TypeToken and writes with
 * apply(). The matching getter reads the same key and deserializes with the same element type. A
 * getter returns null when nothing was stored or the stored text is blank, so callers must treat
 * null as no saved data.
 */
package com.privenex.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privenex.dse_globalone.R
import com.privenex.model.response.GetIntroScreenResponse
import unnamed.MainActivity
import unnamed.OutOfMarketOrder
import unnamed.ShareEntry

class SharedPrefManager {

    companion  object{
        /**
         * These three keys tie each setter to its getter. Renaming one leaves data already saved
         * under the old key unreachable.
         */
        private var introScreenKey = "introScreenResponse"
        private var basketKey = "basketResponse"
        private var shareListKey = "shareList"




        fun setIntroData(activity: MainActivity, list: List<GetIntroScreenResponse>?) {
            // The anonymous TypeToken subclass keeps the full List<GetIntroScreenResponse> type at
            // runtime, which a plain class literal would lose to erasure.
            val typeToken = object : TypeToken<List<GetIntroScreenResponse>>() {

            }.type
            val sharedPref =
                activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            with(sharedPref.edit()) {
                // A null list is written as the JSON text null, and Gson parses that back to null
                // in getIntroData.
                putString(introScreenKey, Gson().toJson(list, typeToken))


                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a later getter in the same process sees the new value.
                apply()
            }
        }

        fun getIntroData(activity: MainActivity): List<GetIntroScreenResponse>? {

            val sharedPref =
                activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE)

            val defaultValue = ""
            val storedJson = sharedPref.getString(introScreenKey, defaultValue)
            val typeToken = object : TypeToken<List<GetIntroScreenResponse>>() {

            }.type
            // Missing or whitespace-only text skips Gson and returns null. For example, a stored
            // value of three spaces trims to length 0.
            return if (storedJson!!.trim().length > 0) Gson().fromJson<List<GetIntroScreenResponse>>(
                storedJson,
                typeToken
            ) else null
        }



        fun setBasketData(activity: MainActivity, list: List<OutOfMarketOrder>?) {
            val typeToken = object : TypeToken<List<OutOfMarketOrder>>() {

            }.type
            val sharedPref =
                activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            with(sharedPref.edit()) {
                // The list is stored under basketKey, with the same null handling as the intro
                // list.
                putString(basketKey, Gson().toJson(list, typeToken))


                apply()
            }
        }

        fun getBasketData(activity: MainActivity): MutableList<OutOfMarketOrder>? {

            val sharedPref =
                activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE)

            val defaultValue = ""
            val storedJson = sharedPref.getString(basketKey, defaultValue)
            val typeToken = object : TypeToken<List<OutOfMarketOrder>>() {

            }.type
            // The declared type is MutableList so callers can edit the loaded basket. Gson builds
            // an ArrayList for a List type token.
            return if (storedJson!!.trim().length > 0) Gson().fromJson<MutableList<OutOfMarketOrder>>(storedJson, typeToken) else null
        }



        fun saveShareList(activity: MainActivity, list : List<ShareEntry>?){
            val typeToken = object : TypeToken<List<ShareEntry>>() {

            }.type
            val sharedPref =
                activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            with(sharedPref.edit()) {
                putString(shareListKey, Gson().toJson(list, typeToken))


                apply()
            }
        }

        fun getShareList(activity: MainActivity):List<ShareEntry>?{
            val sharedPref =
                activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE)

            val defaultValue = ""
            val storedJson = sharedPref.getString(shareListKey, defaultValue)
            val typeToken = object : TypeToken<List<ShareEntry>>() {

            }.type
            // Returns null for a missing or blank entry; otherwise returns the share entries
            // parsed from the stored JSON.
            return if (storedJson!!.trim().length > 0) Gson().fromJson<List<ShareEntry>>(storedJson, typeToken) else null
        }
    }
}
