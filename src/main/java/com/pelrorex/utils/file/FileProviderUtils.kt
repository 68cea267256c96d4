package com.pelrorex.utils.file

import com.pelrorex.R
import com.pelrorex.utils.UIUtils

class FileProviderUtils private constructor() {
    /**
     * Read once at construction, so UIUtils needs a usable context before instance is first
     * touched.
     */
    val PATH: String = UIUtils.getContext().resources.getString(R.string.authority)

    // Lazily holds the single instance until first access
    private object SingletonHolder {
        val holder = FileProviderUtils()
    }

    companion object {
        val instance = SingletonHolder.holder
    }
}
