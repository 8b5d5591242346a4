/*
 * Binds the velocity screen: the screen parameter list from the view model's LiveData goes to the
 * RecyclerView's adapter, and the action button submits the answers. Dirty bits are raised by
 * onFieldChange, setVelocityViewModel and invalidateAll, and consumed in executeBindings. The
 * button's PositionClickListener calls back onPositionClick. That method checks the view model's
 * screen model and answer count, then packs the answers into JSON and hands them to
 * changeOrderStatus, or posts an error message instead.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ui.click.PositionClickListener
import com.google.android.material.button.MaterialButton
import `in`.droom.eco.BR
import `in`.droom.eco.R
import `in`.droom.eco.velocity.ScreenParameterModel
import `in`.droom.eco.velocity.VelocityMainViewModel
import org.json.JSONArray
import org.json.JSONObject
import app.upload.ListResultListener as BindableAdapters

/**
 * The mapped views at slots 0 to 2 go to the base as scroll view, list and action button, in that
 * order. The class is also the item click callback that its own listener reports to.
 */
class VelocityMainBinding8 private constructor(bindingComponent: DataBindingComponent?, root_: View, bindings: Array<Any?>) : VelocityMainBinding7(bindingComponent, root_, bindings[0] as NestedScrollView, bindings[1] as RecyclerView, bindings[2] as MaterialButton), PositionClickListener.ItemClickCallback {
  constructor(bindingComponent: DataBindingComponent?, root_: View) : this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 5, null, sIdViewIndex))

  /**
   * Read and written only inside synchronized(this) blocks, apart from the first assignment in
   * init.
   */
  @JvmField
  var dirtyFlags: Long

  @JvmField
  val clickListener: PositionClickListener
  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    // Take and clear the flags under the lock, so any change raised while binding sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var velocityViewModelScreenParameters: LiveData<List<ScreenParameterModel>>? = null
    var screenParameterList: List<ScreenParameterModel>? = null
    var velocityViewModel: VelocityMainViewModel? = this.velocityViewModel
    // Bit 1 marks a screenParameters change, bit 2 a new view model and bit 4 a full invalidation,
    // so mask 7 rebinds the list on any of them.
    val parametersDirtyFlags: Long = dirtyFlags and 7
    if (parametersDirtyFlags != 0L) {
      if (velocityViewModel != null) {
        velocityViewModelScreenParameters = velocityViewModel.screenParameters
      }
      // Runs even when the LiveData is null, so observation moves off a previous view model's
      // LiveData when the model changes.
      updateLiveDataRegistration(0, velocityViewModelScreenParameters)
      if (velocityViewModelScreenParameters != null) {
        screenParameterList = velocityViewModelScreenParameters.getValue()
      }
    }
    // The list is delivered only when it was read in this pass; a null LiveData value leaves the
    // list and the adapter untouched.
    if (parametersDirtyFlags != 0L) {
      if (screenParameterList != null) {
        this.recyclerView.removeAllViews()
        // An adapter that is not a ListResultListener, imported here as BindableAdapters, gets
        // nothing, and so does a missing adapter, though the views were already removed above.
        if (this.recyclerView.getAdapter() is BindableAdapters<*>) {
          val adapter = this.recyclerView.getAdapter()
          (adapter as BindableAdapters<List<ScreenParameterModel>>).onListReceived(screenParameterList)
        }
      }
    }
    // The listener never changes, so it is attached only on a full invalidation (bit 4) and not on
    // every list update.
    if (dirtyFlags and 4 != 0L) {
      this.actionButton.setOnClickListener(this.clickListener)
    }
  }

  /**
   * Non-zero from construction until the first executeBindings clears the flags.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * Local field 0 is the screenParameters LiveData registered in executeBindings; other ids are
   * not observed.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        // The cast assumes slot 0 only ever holds the screenParameters LiveData, which is the only
        // one executeBindings registers there.
        return onChangeVelocityViewModelScreenParameters(`object` as LiveData<List<ScreenParameterModel>>, fieldId)
      }
    }
    return false
  }

  private fun onChangeVelocityViewModelScreenParameters(velocityViewModelScreenParameters: LiveData<List<ScreenParameterModel>>, fieldId: Int): Boolean {
    when (fieldId) {
      // Only a whole-value change is tracked, and it marks the list as dirty.
      BR._all -> {
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
        return true
      }
    }
    return false
  }

  public override fun setVelocityViewModel(velocityViewModel: VelocityMainViewModel?) {
    this.velocityViewModel = velocityViewModel
    synchronized(this) {
        // Bit 2 falls inside mask 7, so the next pass re-reads screenParameters from the new
        // model.
        dirtyFlags = dirtyFlags or 0x2L
    }
    // 26 is the same id that setVariable accepts.
    notifyPropertyChanged(26)
    super.requestRebind()
  }

  public override fun onPositionClick(position: Int) {
    // With a null view model, a click does nothing.
    val prefs: VelocityMainViewModel? = this.velocityViewModel
    if (prefs != null) {
      // With no screen model yet, an early-submit message is posted and nothing is sent.
      if (prefs.screenQuestionsModel == null) {
        prefs.postItemId(root.resources.getString(R.string.early_submit_error))
        return
      }
      // Re-reads the model checked above; the throw applies only if it turned null in between.
      val list = prefs.screenQuestionsModel ?: throw UninitializedPropertyAccessException("screenQuestionsModel")
      // Submission needs one answer per screen parameter; a count mismatch shows the
      // incomplete-answer message instead.
      if (prefs.postParams.size == list.parameters.size) {
        // Ends up with one entry, screens_answers, holding the whole JSON payload as a string.
        val groupData = HashMap<String, String>()
        val jsonObject = JSONObject()
        try {
          val jsonArray = JSONArray()
          // Each answer becomes its own single-key object, e.g. {a:1, b:2} gives
          // [{"a":1},{"b":2}].
          for ((key, value) in prefs.postParams) {
            val `object` = JSONObject()
            `object`.put(key, value)
            jsonArray.put(`object`)
          }
          // Example: screen id 7 with answers {a:1} gives an object with screen_id 7 and
          // screen_data [{"a":1}].
          jsonObject.put("screen_id", (prefs.screenQuestionsModel ?: throw UninitializedPropertyAccessException("screenQuestionsModel")).id)
          jsonObject.put("screen_data", jsonArray)
        } catch (e: Exception) {
          e.printStackTrace()
        }
        groupData.put("screens_answers", jsonObject.toString())
        prefs.changeOrderStatus(groupData)
      } else {
        // Example: two answers for three parameters post this message and send nothing.
        prefs.postItemId(root.resources.getString(R.string.incompleted_answer_error))
      }
    }
  }

  /**
   * Any other id returns false, so the caller knows the variable is not in this layout.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      // variable id of the velocity view model
      26 -> {
        setVelocityViewModel(variable as VelocityMainViewModel?)
        return true
      }
    }
    return false
  }

  companion object {
    @JvmField
    val sIdViewIndex: SparseIntArray = SparseIntArray()
    init {
      // The guidelines take map slots 3 and 4 after the three bound views, giving the size of 5
      // passed to mapBindings.
      sIdViewIndex.put(R.id.start_guideline, 3)
      sIdViewIndex.put(R.id.end_guideline, 4)
    }
  }
  init {
    // Starts with every bit set; invalidateAll then sets the flags to 4 and schedules the first
    // bind.
    this.dirtyFlags = -0x1L
    // The callback receives 1 as the position for the action button.
    this.clickListener = PositionClickListener(this, 1)
    // The base's views were filled by the private constructor's super call, so they can be reached
    // here before invalidateAll schedules the first pass.
    this.scrollView.setTag(null)
    this.recyclerView.setTag(null)
    this.actionButton.setTag(null)
    // Tagging the root lets the framework find this binding from the view.
    root_.setTag(R.id.dataBinding, this)
    invalidateAll()
  }
}
