/*
 * Shows the chosen bucket's screens in a two-column grid built in code, without a layout file. The
 * fragment observes the activity-scoped view model's bucket list and picks the bucket whose id
 * matches the argument. It hands that bucket's screens to a private adapter, which copies them and
 * redraws everything. Each cell is a vertical box with a fixed-height image, loaded by Coil, above
 * the screen name.
 */
package preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import `in`.droom.eco.inspection.InspectionDataScreen
import `in`.droom.eco.inspection.InspectionViewModel

/**
 * One page of the inspection preview: the screens of the bucket named by the "selected_bucket"
 * argument, each with its image and name, read from the activity's shared InspectionViewModel.
 */
class BucketImagesFragment : Fragment() {
    private val viewModel: InspectionViewModel by activityViewModels()
    /**
     * Created with the fragment, not the view, so a rebuilt view reattaches the same adapter with
     * its last list.
     */
    private val adapter = ScreenImagesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = GridLayoutManager(inflater.context, 2)
        list.adapter = adapter
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bucketId = arguments?.getString("selected_bucket") ?: ""
        // Bound to the view's lifecycle, so the observer goes away with the view and a recreated
        // view registers a fresh one; each emission rebinds the grid.
        viewModel.buckets.observe(viewLifecycleOwner) { buckets ->
            val bucket = buckets?.firstOrNull { it.bucket_id == bucketId }
            // A null list or no matching bucket gives an empty grid, not an error.
            adapter.submit(bucket?.data_screens ?: emptyList())
        }
    }

    private class ScreenImagesAdapter : RecyclerView.Adapter<ScreenImagesAdapter.Holder>() {
        private val screens = ArrayList<InspectionDataScreen>()

        fun submit(items: List<InspectionDataScreen>) {
            // The items are copied into the adapter's own list, so later changes to the submitted
            // list do not reach it until the next submit.
            screens.clear()
            screens.addAll(items)
            notifyDataSetChanged()
        }

        class Holder(val root: LinearLayout, val image: ImageView, val name: TextView) : RecyclerView.ViewHolder(root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            /**
             * 160 dp in pixels: at density 2.0 the image is 320 px tall, at 3.0 it is 480 px.
             */
            val size = (160 * context.resources.displayMetrics.density).toInt()
            val root = LinearLayout(context)
            root.orientation = LinearLayout.VERTICAL
            /**
             * A direct child of a RecyclerView needs RecyclerView.LayoutParams.
             */
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            root.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size))
            val name = TextView(context)
            root.addView(name, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return Holder(root, image, name)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val screen = screens[position]
            holder.name.text = screen.screen_name
            // Coil's load on a recycled ImageView replaces the request still running for the
            // screen it showed before.
            holder.image.load(screen.screen_image_path)
        }

        override fun getItemCount(): Int = screens.size
    }
}
