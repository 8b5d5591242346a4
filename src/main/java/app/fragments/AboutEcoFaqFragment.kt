/*
 * Shows swipeable introduction pages inside a fragment that is not full screen and takes its title
 * from a string resource. onViewCreated loads the title and content string arrays, builds the
 * inner pager adapter over the titles, and attaches it to the ViewPager together with a
 * page-change listener that is given this fragment. The adapter reads the fragment's titles,
 * contents and viewPager fields directly, so these must be set before the pager builds any page.
 * Page 0 shows text and an image. Page 1 hides both and fills a list of numbered, colour-coded
 * benefit rows.
 */
package app.fragments

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.di.BaseFragment
import `in`.droom.eco.R

class AboutEcoFaqFragment() : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
    var slidePointerOne: ImageView? = null
    var slidePointerTwo: ImageView? = null
    var viewPager: ViewPager? = null
    var titles: Array<String>? = null
    var contents: Array<String>? = null
    var tutorialAdapter: TutorialPagerAdapter? = null
    /**
     * Reassigned for every benefit row, so after page 1 is built it holds only the drawable of the
     * last row.
     */
    var benefitBackground: GradientDrawable? = null
    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getTitle(): String =
        getString(R.string.about_eco)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_aboutas_faq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        slidePointerOne = view.findViewById<View>(R.id.slidepointer_one) as ImageView
        slidePointerTwo = view.findViewById<View>(R.id.slidepointer_two) as ImageView
        // The number of titles sets the page count, since the adapter's pages array is this same
        // array.
        titles = resources.getStringArray(R.array.tutorial_title_1)

        contents = resources.getStringArray(R.array.tutorial_content)
        tutorialAdapter = TutorialPagerAdapter(
                titles!!)
        viewPager = view.findViewById<View>(R.id.viewPager) as ViewPager
        viewPager!!.adapter = tutorialAdapter
        viewPager!!.currentItem = 0
        viewPager!!.addOnPageChangeListener(DotPageChangeListener(this))
    }

    inner class TutorialPagerAdapter(pages: Array<String>) : PagerAdapter() {
        val inflater: LayoutInflater
        var pages: Array<String>
        /**
         * Builds a fresh page view on each call, so the benefit rows added below never pile up
         * across calls. The page content is picked by position, and titles and contents are
         * indexed by that same position.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val tutorialView: View
            var tutorialTitle: TextView
            var tutorialContent: TextView
            var llBenefits: LinearLayout
            var contentImage: ImageView
            // Inflated with no parent; it is attached to the pager container at the end of this
            // method.
            tutorialView = inflater.inflate(R.layout.swipe_tutorial_view, null)
            tutorialTitle = tutorialView.findViewById<View>(R.id.title) as TextView
            tutorialContent = tutorialView.findViewById<View>(R.id.content) as TextView
            llBenefits = tutorialView.findViewById<View>(R.id.tutorial_text) as LinearLayout
            contentImage = tutorialView.findViewById<View>(R.id.content_image) as ImageView
            // Asks the pager's parent not to intercept touch events, so horizontal swipes reach
            // the pager; this runs again each time a page is built.
            viewPager!!.parent.requestDisallowInterceptTouchEvent(true)
            tutorialTitle.text = titles!![position]
            // Positions other than 0 and 1 show only the title and keep the layout's defaults for
            // every other view.
            when (position) {
                0 -> {
                    tutorialContent.text = contents!![position]
                    contentImage.setImageResource(R.drawable.what_is_eco_image)
                }
                1 -> {
                    tutorialContent.visibility = View.GONE
                    contentImage.visibility = View.GONE
                    llBenefits.visibility = View.VISIBLE
                    // Benefits are stored as one '#'-separated string.
                    val benifitsContent = contents!![position].split("#".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // One row per split entry; for example, "a#b#" splits to "a", "b", "" and the
                    // trailing empty entry is dropped, giving two rows.
                    for (i in benifitsContent.indices) {
                        val inflater_benefits: LayoutInflater
                        val benefits_view: View
                        val tv_round_view: TextView
                        val tv_benefits: TextView
                        inflater_benefits = requireBaseActivity()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        benefits_view = inflater_benefits.inflate(R.layout.adpter_benefits_of_eco, null)
                        tv_round_view = benefits_view.findViewById<View>(R.id.btn_round_view) as TextView
                        tv_benefits = benefits_view.findViewById<View>(R.id.tv_benefits_view) as TextView
                        // mutate() gives this row its own drawable state, so setColor does not
                        // recolour other views that use the same round resource.
                        benefitBackground = resources.getDrawable(R.drawable.round).mutate() as GradientDrawable
                        tv_benefits.text = benifitsContent[i]
                        // Only the first four rows get a colour and a number label; later rows
                        // keep an uncoloured drawable and the label text from the layout.
                        when (i) {
                            0 -> {
                                benefitBackground!!.setColor(resources.getColor(R.color.no_1_color))
                                tv_round_view.text = (i + 1).toString()
                            }
                            1 -> {
                                benefitBackground!!.setColor(resources.getColor(R.color.no_2_color))
                                tv_round_view.text = (i + 1).toString()
                            }
                            2 -> {
                                benefitBackground!!.setColor(resources.getColor(R.color.no_3_color))
                                tv_round_view.text = (i + 1).toString()
                            }
                            3 -> {
                                benefitBackground!!.setColor(resources.getColor(R.color.no_4_color))
                                tv_round_view.text = (i + 1).toString()
                            }
                        }
                        tv_round_view.background = benefitBackground
                        llBenefits.addView(benefits_view)
                    }
                }
            }
            (container as ViewPager).addView(tutorialView, 0)
            // The view itself is the page key, which is why isViewFromObject compares by identity.
            return tutorialView
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            (container as ViewPager).removeView(view as View)
        }

        override fun getCount(): Int {
            return pages.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj as View
        }

        init {
            this.pages = pages
            // The inflater comes from the host activity when the adapter is built, which happens
            // in onViewCreated.
            inflater = requireBaseActivity().layoutInflater
        }
    }
}
