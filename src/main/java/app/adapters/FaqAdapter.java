/*
 * Binds FAQ entries to RecyclerView rows, each showing a numbered id, the question and the answer.
 * onCreateViewHolder inflates the row, and FaqHolder looks up its three text views once.
 * onBindViewHolder then fills those views from the list entry at the bound position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.R;
import in.droom.eco.model.FAQEntity;

import java.util.ArrayList;

public final class FaqAdapter extends RecyclerView.Adapter {

	public ArrayList<FAQEntity> items;

	public static final class FaqHolder extends RecyclerView.ViewHolder {

		public TextView idView;

		public TextView questionView;

		public TextView answerView;

		public FaqHolder(View view) {
			super(view);
			this.idView = view.findViewById(R.id.tv_ques_id);
			this.questionView = view.findViewById(R.id.ques_txt);
			this.answerView = view.findViewById(R.id.ans_txt);
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder vh, int index) {
		FaqHolder holder = (FaqHolder) vh;
		FAQEntity entity = items.get(index);
		// The id gets a trailing ". ", so an FAQID of 3 reads "3. " in front of the question.
		holder.idView.setText(entity.getFAQID()+". ");
		holder.questionView.setText(entity.getQuestion());
		holder.answerView.setText(entity.getAnswer());
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
			R.layout.adapter_faq,
			parent,
			false
		);
		return new FaqHolder(view);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so an entry's id changes when entries move.
		return position;
	}

	public FaqAdapter(ArrayList<FAQEntity> seriesList) {
		super();
		this.items = seriesList;
	}
}
