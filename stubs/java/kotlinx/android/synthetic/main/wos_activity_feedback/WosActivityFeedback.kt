// Stand-in for the Kotlin Android Extensions synthetic accessors of layout wos_activity_feedback
// (kotlinx.android.synthetic.main.wos_activity_feedback.*), which Kotlin 2.1 no longer generates:
// one property per view id the app's .kt code uses, looked up with findViewById.
package kotlinx.android.synthetic.main.wos_activity_feedback

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.R

val Activity.recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler)
