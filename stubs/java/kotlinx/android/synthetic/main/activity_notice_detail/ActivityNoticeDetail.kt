// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_notice_detail
// (kotlinx.android.synthetic.main.activity_notice_detail.*), which Kotlin 2.1 no longer generates:
// one property per view id the app's .kt code uses, looked up with findViewById.
package kotlinx.android.synthetic.main.activity_notice_detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.pelrorex.R

val Activity.group: View get() = findViewById<View>(R.id.group)
val Activity.newsGroup: View get() = findViewById<View>(R.id.newsGroup)
val Activity.titleS: TextView get() = findViewById<TextView>(R.id.titleS)
val Activity.content: TextView get() = findViewById<TextView>(R.id.content)
val Activity.date: TextView get() = findViewById<TextView>(R.id.date)
val Activity.newsContent: TextView get() = findViewById<TextView>(R.id.newsContent)
val Activity.newsDate: TextView get() = findViewById<TextView>(R.id.newsDate)
