package app.adapters;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.di.BaseActivity;
import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.activity.ImageDialogActivity;

import java.util.ArrayList;

/**
 * Grid of image or video thumbnails. Remote paths are turned into URLs first, while local paths
 * are used as they are.
 */
public final class ImageGridAdapter extends RecyclerView.Adapter {
	public Context context;
	public ArrayList<String> paths;
	public boolean isLocal;
	public boolean isVideo;

	public static final class ImageHolder extends RecyclerView.ViewHolder {

		public ImageView imageView;

		public ImageHolder(View view) {
			super(view);
			view.findViewById(R.id.parent_layout);
			this.imageView = view.findViewById(R.id.img);
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holderView, int position) {
		ImageHolder holder = (ImageHolder) holderView;
		String path = this.paths.get(position);
		if (!isLocal) {
			// Only remote paths are resolved. A local path is passed straight to the loader or
			// thumbnail call.
			path = AppUtils.resolveImageUrl(path);
		}
		if (!isVideo) {
			AppUtils.loadImage(this.context, path, holder.imageView, this.isLocal, false);
		} else if (!isLocal) {
			// ThumbnailUtils reads only local files; Glide fetches a remote video and shows its frame.
			Glide.with(this.context).load(path).into(holder.imageView);
		} else {
			// Local video items get a thumbnail made from the path on the binding thread. The 3 is
			// passed through unchanged to ThumbnailUtils as its kind argument.
			holder.imageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, 3));
		}
		// The cast requires the adapter's context to be a BaseActivity.
		final String clickPath = path;
		holder.imageView.setOnClickListener(v -> ImageDialogActivity.startWithTransition((BaseActivity) this.context, holder.imageView, clickPath, false));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = LayoutInflater.from(parent.getContext()).inflate(
			R.layout.adapter_image_grid,
			parent,
			false
		);
		return new ImageHolder(rootView);
	}


	@Override
	public int getItemCount() {
		return this.paths.size();
	}

	/** Any list of paths (Kotlin's mutableListOf); one that is not an ArrayList is copied. */
	public ImageGridAdapter(Context context, java.util.List<String> seriesList, boolean isLocal, boolean isVideo) {
		this(context, seriesList instanceof ArrayList ? (ArrayList<String>) seriesList : new ArrayList<>(seriesList), isLocal, isVideo);
	}

	public ImageGridAdapter(
		Context context,
		ArrayList<String> seriesList,
		boolean isLocal,
		boolean isVideo
	) {
		super();
		this.context = context;
		this.paths = seriesList;
		this.isLocal = isLocal;
		this.isVideo = isVideo;
	}
}
