// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_setting
// (kotlinx.android.synthetic.main.activity_setting.*), which Kotlin 2.1 no longer generates:
// one property per view id the app's .kt code uses, looked up with findViewById.
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.pelrorex.R

val Activity.cache: TextView get() = findViewById<TextView>(R.id.cache)
val Activity.clear: View get() = findViewById<View>(R.id.clear)
val Activity.version: View get() = findViewById<View>(R.id.version)
