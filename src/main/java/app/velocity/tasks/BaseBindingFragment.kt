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

/**
 * Subclasses supply a data-binding layout; binding is set in onCreateView, so touching it earlier
 * throws.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T
    lateinit var loadingDialog: LoadingDialog

    lateinit var baseActivity: BaseActivity

    @LayoutRes
    abstract fun getLayoutId2(): Int
    open fun onViewReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity must be a BaseActivity, otherwise this cast throws when the
        // fragment is created.
        baseActivity = requireActivity() as BaseActivity
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val mBinding: T = DataBindingUtil.inflate(inflater, getLayoutId2(), container, false)
        this.binding = mBinding
        // Lets LiveData bound in the layout update while this fragment is active.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
    }

    /**
     * The dialog is created lazily on first call; a first call with false only creates it and
     * shows nothing.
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
}
