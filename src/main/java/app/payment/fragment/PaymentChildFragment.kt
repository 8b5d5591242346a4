/*
 * Looks up the main payment fragment when attached, then forwards title and home-button state to
 * it.
 */
package app.payment.fragment

import android.content.Context
import app.di.BaseFragment

abstract class PaymentChildFragment() : BaseFragment() {
    lateinit var mainFragment: PaymentMainFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws unless a PaymentMainFragment was already added with its simple class
        // name as tag.
        mainFragment = getBaseActivity().supportFragmentManager.findFragmentByTag(PaymentMainFragment::class.java.simpleName) as PaymentMainFragment
    }

    final override fun getTitle(): String = mainFragment.getTitle()

    fun isHomeEnabled(): Boolean = mainFragment.isHomeEnabled()

    final override fun showsBackButton(): Boolean = isHomeEnabled()
}
