// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activit_fans
// (kotlinx.android.synthetic.main.activit_fans.*), which Kotlin 2.1 no longer generates:
// one property per view id the app's .kt code uses, looked up with findViewById.
package kotlinx.android.synthetic.main.activit_fans

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.R

val Activity.recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler)
