/*
 * Base for data-binding fragments. onCreateView inflates the layout from getLayoutId2, stores the
 * binding, makes the fragment its lifecycle owner and returns its root, and onViewCreated then
 * runs the onViewReady hook. onCreate first caches the host as a BaseActivity, so a host of any
 * other type fails there with a ClassCastException. setLoading builds one LoadingDialog on first
 * use and reuses it, and the short-named methods forward to plain Fragment calls.
 */
package app.velocity.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.di.BaseActivity
import dialog.LoadingDialog

abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier, for example in onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /** The binding under the name the shared dispatchers use (CallbackDispatcher). */
    fun getViewBinding(): T = binding
    /**
     * Created lazily by the first setLoading call and reused by every later one.
     */
    lateinit var loadingDialog: LoadingDialog

    lateinit var baseActivity: BaseActivity

    /** The layout to inflate: subclasses override either this or getLayoutId2. */
    @get:LayoutRes
    open val layoutId: Int = 0

    @LayoutRes
    open fun getLayoutId2(): Int = layoutId
    /**
     * Runs from onViewCreated, so binding is already set when a subclass override reads it.
     */
    open fun onViewReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity = requireActivity() as BaseActivity
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val mBinding: T = DataBindingUtil.inflate(inflater, getLayoutId2(), container, false)
        this.binding = mBinding
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
    }

    /**
     * The first call only creates the dialog and shows it if isLoading is true, so an early
     * setLoading(false) leaves a hidden dialog. Later calls show or dismiss that same instance.
     */
    fun setLoading(isLoading: Boolean) {
        if (::loadingDialog.isInitialized) {
            if (isLoading) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        } else {
            loadingDialog = LoadingDialog(requireContext())
            if (isLoading) {
                loadingDialog.show()
            }
        }
    }

    // Fragment calls under the shrunk names the Java screens use.

    /** getString(resId). */
    fun s0(resId: Int): String = getString(resId)

    /** requireActivity(). */
    fun X0(): androidx.fragment.app.FragmentActivity = requireActivity()

    /** requireContext(). */
    fun Z0(): android.content.Context = requireContext()

    /** getViewLifecycleOwner(). */
    fun u0(): androidx.lifecycle.LifecycleOwner = viewLifecycleOwner

    /** startActivity(intent). */
    fun g1(intent: android.content.Intent) = startActivity(intent)

    /** registerForActivityResult(contract, callback), with the callback first. */
    fun <I, O> W0(callback: androidx.activity.result.ActivityResultCallback<in O>, contract: androidx.activity.result.contract.ActivityResultContract<I, O>): androidx.activity.result.ActivityResultLauncher<I> =
        registerForActivityResult(contract) { callback.onActivityResult(it) }
}
