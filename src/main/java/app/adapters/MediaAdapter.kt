/*
 * Shows picked media paths in a list or grid behind one capture header cell. Position 0 offers
 * camera and gallery buttons, or one video button when showVideo is set, and each later position i
 * shows items[i - 1] with a remove button. getItemViewType picks header or item,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. The header's
 * buttons are disabled and get their plain icons once items reaches maxSelection. Clicks go to
 * listener objects built with this adapter and an index.
 */
package app.adapters

import android.content.Context
import android.media.ThumbnailUtils
import android.os.CancellationSignal
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickDispatcher2
import app.upload.AppState
import app.upload.AppUtils
import `in`.droom.eco.R
import java.io.File

class MediaAdapter :
  RecyclerView.Adapter<RecyclerView.ViewHolder>, View.OnClickListener {

  @JvmField var limit: Int
  /**
   * Paths of the picked media; a null list counts as empty, and setItems only changes the contents
   * of this same list object.
   */
  @JvmField var items: MutableList<String>?
  var maxSelection: Int
  @JvmField var listener: SelectionListener
  /**
   * When true, the header shows the video button and items are bound as video thumbnails with a
   * tap handler built from a content URI.
   */
  private var showVideo: Boolean

  /**
   * A value of 1 hides the remove button on every item; any other value shows it.
   */
  @JvmField var viewMode = 0
  /**
   * Taken from the first parent in onCreateViewHolder if not already set; binding needs it for
   * image loading and for the FileProvider URI.
   */
  @JvmField var context: Context? = null
  /**
   * Set to 1 only by the second constructor, which makes the gallery button always visible instead
   * of following AppState.isDownloading.
   */
  private var galleryMode: Int = 0
  /**
   * Set only by the ItemActionListener constructor; it switches both cell types to their small
   * layouts.
   */
  private var useSmallLayout = false

  constructor(limit: Int, items: ArrayList<String>?,
              maxSelection: Int, listener: SelectionListener, showVideo: Boolean) : super() {
    this.limit = limit
    this.maxSelection = maxSelection
    this.items = items
    this.listener = listener
    this.showVideo = showVideo
  }

  constructor(limit: Int, images: MutableList<String>?,
              maxSelection: Int, listener: SelectionListener) : super() {
    this.limit = limit
    this.maxSelection = maxSelection
    this.items = images
    this.listener = listener
    this.galleryMode = 1
    this.showVideo = false
  }

  constructor(limit: Int, images: MutableList<String>?,
              maxSelection: Int, listener: ItemActionListener) : super() {
    this.limit = limit
    this.maxSelection = maxSelection
    this.items = images
    this.listener = listener
    useSmallLayout = true
    this.showVideo = false
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    val manager = recyclerView.layoutManager
    // Only a GridLayoutManager gets the lookup. With a 3-column grid, position 0 takes 3 spans and
    // each item takes 1, so items start on the next row.
    if (manager is GridLayoutManager) {
      // The header cell at position 0 spans the whole row
      manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          return if (position == 0) manager.spanCount else 1
        }
      }
    }
  }

  override fun onBindViewHolder(hol: RecyclerView.ViewHolder, position: Int) {
    val holder = hol as MediaViewHolder
    val type = holder.itemViewType
    if (type == 1 || type == 2) {
      if (type == 2) {
        holder.cameraLayout?.visibility = View.GONE
        holder.galleryLayout?.visibility = View.GONE
        holder.videoLayout?.visibility = View.VISIBLE
        // At the limit, for example 5 items with maxSelection 5, the button is disabled and shows
        // the plain icon; a listener is attached only below, when below the limit.
        if (items?.size == maxSelection) {
          holder.videoLayout?.isEnabled = false
          (holder.videoLayout?.getChildAt(0) as ImageView).setImageResource(R.drawable.ic_video)
        } else {
          holder.videoLayout?.isEnabled = true
          (holder.videoLayout?.getChildAt(0) as ImageView).setImageResource(R.drawable.ic_video_blue)
          holder.videoLayout?.setOnClickListener(ActionClickListener(0, this))
        }
      } else {
        holder.cameraLayout?.visibility = View.VISIBLE
        // In galleryMode 1 the gallery button always shows; otherwise it shows only while
        // AppState.isDownloading is true.
        if (galleryMode == 1) {
          holder.galleryLayout?.visibility = View.VISIBLE
        } else {
          holder.galleryLayout?.visibility = if (AppState.isDownloading) View.VISIBLE else View.GONE
        }
        holder.videoLayout?.visibility = View.GONE
        if (items?.size == maxSelection) {
          holder.cameraLayout?.isEnabled = false
          holder.galleryLayout?.isEnabled = false
          (holder.cameraLayout?.getChildAt(0) as ImageView).setImageResource(R.drawable.ic_camera)
          (holder.galleryLayout?.getChildAt(0) as ImageView).setImageResource(R.drawable.ic_gallery)
        } else {
          holder.cameraLayout?.isEnabled = true
          holder.galleryLayout?.isEnabled = true
          (holder.cameraLayout?.getChildAt(0) as ImageView).setImageResource(R.drawable.ic_camera_blue)
          (holder.galleryLayout?.getChildAt(0) as ImageView).setImageResource(R.drawable.ic_gallery_blue)
          holder.cameraLayout?.setOnClickListener(ClickDispatcher2(1, this))
          holder.galleryLayout?.setOnClickListener(BriefClickListener(0, this))
        }
      }
    } else {
      // Item positions are shifted by one for the header, so position 3 reads items[2].
      val imageIndex = position - 1
      val imagePath: String? = items?.get(imageIndex)
      if (imagePath != null) {
        if (showVideo.not()) {
          if (imagePath.startsWith("/")) {
            AppUtils.loadImage(context, "file://$imagePath", holder.imageView, true, false)
          } else {
            AppUtils.loadImage(context, imagePath, holder.imageView, false, false)
          }
        } else {
          // In video mode the path must name a local file; ThumbnailUtils builds a thumbnail sized
          // to 120x120 synchronously on the binding thread.
          holder.imageView?.setImageBitmap(ThumbnailUtils.createVideoThumbnail(File(imagePath), Size(120, 120), CancellationSignal()))
        }
        holder.newBadge?.visibility = View.GONE
        if (viewMode == 1) holder.closeButton?.visibility = View.GONE
        else holder.closeButton?.visibility = View.VISIBLE
        holder.placeholder?.visibility = View.GONE
        if (showVideo) {
          // getUriForFile throws if the file is outside the paths set up for the
          // <package>.provider authority; the exception is only printed and no new tap handler is
          // set.
          try {
            holder.imageView?.setOnClickListener(
              ActionClickListener2(0, FileProvider.getUriForFile(context!!, context!!.packageName + ".provider", File(imagePath)), this))
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
        // The listener gets both the list index and the adapter position, because they differ by
        // one.
        holder.closeButton?.setOnClickListener(
          RemoveItemClickListener(this, imageIndex, position))
      } else {
        // A null entry keeps its slot but shows the placeholder, without a remove button and with
        // its tap handler cleared.
        holder.closeButton?.visibility = View.GONE
        holder.placeholder?.visibility = View.VISIBLE
        holder.imageView?.setOnClickListener(null)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
    if (context == null) {
      context = parent.context
    }
    // Item cells (type 0) use the selection layout and both header types use the placeholder
    // layout, each with a small variant.
    var layoutId = R.layout.adapter_image_placeholder
    if (type == 0) {
      layoutId = R.layout.adapter_image_selection
      if (useSmallLayout) {
        layoutId = R.layout.adapter_image_selection_small
      }
    } else if (useSmallLayout) {
      layoutId = R.layout.adapter_image_placeholder_small
    }
    val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    return MediaViewHolder(view, type)
  }

  fun setItems(list: List<String>) {
    // The list is refilled in place rather than replaced, so the list passed to the constructor
    // sees the change; if items is null, nothing is stored.
    items?.clear()
    items?.addAll(list)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    // One extra cell for the header, so an empty or null list still yields 1.
    return 1 + (items?.size ?: 0)
  }

  // Position 0 is the capture header (1 = camera/gallery, 2 = video); every other position is a media item (0)
  override fun getItemViewType(position: Int): Int {
    return if (position < 1) if (showVideo) 2 else 1 else 0
  }

  fun getMediaCount(): Int {
    // Counts media only, excluding the header, so it is always getItemCount() - 1.
    return items?.size ?: 0
  }

  override fun onClick(v: View) {

  }

  /**
   * Looks up only the views of its own cell type and leaves the rest null, which is why binding
   * reaches them through safe calls.
   */
  class MediaViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
    var cameraLayout: ViewGroup? = null
    var galleryLayout: ViewGroup? = null
    var videoLayout: ViewGroup? = null
    var placeholder: View? = null
    var imageView: ImageView? = null
    var closeButton: ImageView? = null
    var newBadge: ImageView? = null

    init {
      if (viewType == 0) {
        placeholder = itemView.findViewById(R.id.no_image)
        imageView = itemView.findViewById<View>(R.id.image) as ImageView
        closeButton = itemView.findViewById<View>(R.id.close) as ImageView
        newBadge = itemView.findViewById(R.id.image_new)
      } else {
        val parent = itemView.findViewById<ViewGroup>(R.id.parent_layout)
        cameraLayout = itemView.findViewById(R.id.layout_camera)
        galleryLayout = itemView.findViewById(R.id.layout_gallery)
        videoLayout = itemView.findViewById(R.id.layout_video)
      }
    }
  }

  interface SelectionListener {
    fun onMediaPicked(position: Int, requestCode: Int, type: MediaType)
    fun onPreviewRequested(position: Int, requestCode: Int)
  }

  enum class MediaType {
    GALLERY, CAMERA, VIDEO, AIML_CAMERA
  }
}
