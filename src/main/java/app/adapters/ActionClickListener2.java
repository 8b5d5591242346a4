/*
 * Turns one click into one of five actions, picked by the id given at construction, and reads its
 * two captured objects with casts that depend on that id. Id 0 opens a media URI in an outside
 * viewer. Id 1 asks the user to confirm starting a quiz section. Id 2 skips an inspection step. Id
 * 3 toggles the photo document checkbox. Any other id pushes a form field's value to the form
 * updater.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import static app.adapters.SkipStepJob.launchSetBriefScreen;
import app.inspection.ui.InspectionMediaController;
import app.melrano.ui.FormViewBuilder;
import form.FormField;
import app.eco.network.FormUpdater;
import app.inspection2.FragmentActionListener;
import app.databinding.ChecklistBindingBase;
import utils.ViewUtils;
import app.upload.DialogUtils;

import in.droom.eco.R;
import in.droom.eco.fragment.quiz.QuizSectionsFragment;
import in.droom.eco.inspection.InspectionViewModel;
import in.droom.eco.inspection.ParameterComponents;
import in.droom.eco.velocity.DocumentsChecklistFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A shared click listener whose meaning depends on id, so target and extra must be built with the
 * types that id's branch casts them to, or the click throws ClassCastException.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int id;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View it) {
        // Each branch first checks its captured objects with the Kotlin runtime null checks, which
        // throw at once if one is null.
        switch (this.id) {
            case 0: {
                Uri uri = (Uri) this.target;
                MediaAdapter adapter = (MediaAdapter) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The read-URI grant lets the viewing app open a content URI that only this app
                // could otherwise read.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // If no installed app handles the view intent, the click does nothing, which
                // avoids ActivityNotFoundException.
                if (intent.resolveActivity(adapter.context.getPackageManager()) != null)
                    adapter.context.startActivity(intent);
                break;
            }
            case 1: {
                QuizSectionsFragment fragment = (QuizSectionsFragment) this.target;
                String title = (String) this.extra;
                int i = QuizSectionsFragment.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The message is the start-quiz prompt, a newline, then the section title. The
                // FragmentActionListener built with id 2 and the fragment receives the user's
                // choice.
                DialogUtils.showConfirmDialog(fragment.requireContext(), ViewUtils.join(fragment.getString(R.string.start_quiz_confirm), "\n", title), fragment.getString(R.string.ok), fragment.getString(R.string.cancel), 1, -1, "", new FragmentActionListener(2, fragment));
                break;
            }
            case 2: {
                ParameterComponents model = (ParameterComponents) this.target;
                InspectionMediaController controller = (InspectionMediaController) this.extra;
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Only the option whose id is exactly "registration_skip_this_step" skips the
                // step. A null id or any other id leaves the click with no effect.
                if (model.getComponent_options().getId() != null && Intrinsics.areEqual(model.getComponent_options().getId(), "registration_skip_this_step")) {
                    InspectionViewModel viewModel = controller.getViewModel();
                    // Runs the step-skip update as a coroutine in the view model's scope
                    launchSetBriefScreen(viewModel, true);
                    break;
                }
                break;
            }
            case 3: {
                ChecklistBindingBase binding = (ChecklistBindingBase) this.target;
                DocumentsChecklistFragment documentsChecklistFragment = (DocumentsChecklistFragment) this.extra;
                int i2 = DocumentsChecklistFragment.defaultValue;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(documentsChecklistFragment, "this$0");
                boolean isChecked = binding.ivCheckbox.isChecked();
                // The checkbox flips first, and the saved status follows its new state: a box that
                // was checked becomes unchecked and "photo" is stored as "No", while an unchecked
                // box becomes checked and stores "Yes".
                binding.ivCheckbox.setChecked(!isChecked);
                if (isChecked) documentsChecklistFragment.documentStatuses.put("photo", "No");
                else documentsChecklistFragment.documentStatuses.put("photo", "Yes");
                break;
            }
            default: {
                FormViewBuilder builder = (FormViewBuilder) this.target;
                FormField stepSubClass = (FormField) this.extra;
                Intrinsics.checkNotNullParameter(builder, "this$0");
                Intrinsics.checkNotNullParameter(stepSubClass, "$stepSubClass");
                FormUpdater formUpdater = builder.formUpdater;
                String str = stepSubClass.value;
                // A null field value is sent as an empty string, so the updater always gets a
                // non-null String.
                if (str == null) {
                    str = "";
                }
                formUpdater.update(str);
                break;
            }
        }
    }

    public ActionClickListener2(int i, Object target, Object extra) {
        id = i;
        this.target = target;
        this.extra = extra;
    }
}
