/*
 * Loads search history saved in MMKV as a JSON array.
 */
package historyext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tornefen.app.data.response.SearchHistoryData
import com.tornefen.app.ext.StorageExtKt

/**
 * The saved search keywords, oldest first; none when nothing is saved.
 */
fun getSearchHistory(): List<SearchHistoryData> {
    val json = StorageExtKt.getMmkv().decodeString("tornefen_search_history")
    if (json.isNullOrEmpty()) return emptyList()
    // TypeToken keeps the element type, so Gson builds SearchHistoryData items rather than maps.
    return Gson().fromJson(json, object : TypeToken<List<SearchHistoryData>>() {}.type)
}
