/*
 * Builds the main screen: a toolbar padded below the status bar, a two-page ViewPager
 * (HomeFragment, AboutFragment) kept in step with a TabLayout of custom icon-and-title tabs, and a
 * result list fed by the view model's allAnimeItems. Tapping a list item opens DetailsActivity
 * with the item under the "javaClass" extra. The options menu holds a search view and a
 * notification item. Expanding search adds a SearchResultFragment that later submits look up by
 * its class-name tag. Collapsing search pops that fragment. The notification badge count is read
 * from and reset in shared preferences.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.AnimeReadAdapter
import app.adapter.ChapterPagerAdapter
import app.anime.FcmModel
import app.anime.ItemAnime
import app.binding.MainBaseBinding
import app.ui.badge.BadgeDrawable
import base.AnimeListObserver
import base.FooterRetryListener
import base.MainHiltBase
import base.NotificationHelper
import app.ui.coroutines.AboutFragment
import app.ui.coroutines.ContentLoader
import app.ui.coroutines.HomeFragment
import app.ui.coroutines.Refreshable
import app.ui.coroutines.SearchResultFragment
import com.google.android.material.tabs.TabLayout
import java.util.Objects
import vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel
import vn.talrolor.tranhtruyen.viewmodel.SearchViewModel
import vn.manga.comics.manhua.truyen.R

class MainActivity : MainHiltBase<MainBaseBinding>() {
    private lateinit var viewPagerG: ViewPager
    private lateinit var homeAdapter: ChapterPagerAdapter
    private val viewModel: HomePageViewModel by viewModels()
    /**
     * tabTitles, tabSelectedIcons and tabIcons are parallel arrays indexed by tab position. The
     * tab loop walks tabSelectedIcons.indices and indexes the other two arrays, so they need at
     * least as many entries. Position also indexes homeAdapter.fragments, so the arrays must match
     * the two pages.
     */
    private val tabTitles = intArrayOf(
        R.string.new_anime,
        R.string.about_anime,
    )

    private val tabSelectedIcons = intArrayOf(
        R.drawable.ic_baseline_home_selected_24,
        R.drawable.ic_baseline_people_selected_24,
    )

    private val tabIcons = intArrayOf(
        R.drawable.ic_baseline_home_24,
        R.drawable.ic_baseline_people_24,
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initViews() {
        // Clicks that deliver a null item are ignored; any other item goes to openDetails.
        val adapter = AnimeReadAdapter(this) { item ->
            if (item != null) {
                openDetails(item)
            }
        }
        viewModel.allAnimeItems.observe(this, AnimeListObserver(this, adapter))
        val bindingData = binding as MainBaseBinding
        bindingData.toolbarBinding.toolbar.title = resources.getString(R.string.access_day)
        // Push the toolbar below the status bar
        val toolbarView: ViewGroup = bindingData.toolbarBinding.toolbar
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // The status bar height is the content view's top minus the visible frame's top. For
        // example, a content top of 72 and a frame top of 0 give 72 px of top padding.
        val statusBarHeight = window.findViewById<View>(android.R.id.content).top - rect.top
        toolbarView.setPadding(0, statusBarHeight, 0, 0)
        setSupportActionBar(bindingData.toolbarBinding.toolbar)

        bindingData.button.visibility = View.GONE

        viewPagerG = bindingData.viewpager
        // Pages are created only when the pager has no adapter yet. List order fixes page
        // positions: 0 is HomeFragment and 1 is AboutFragment, matching the tab arrays.
        if (viewPagerG.adapter == null) {
            val fragmentList = ArrayList<Fragment>()
            fragmentList.add(HomeFragment())
            fragmentList.add(AboutFragment().apply {
                val bundle = Bundle()
                // AboutFragment receives empty strings for both param1 and param2.
                bundle.putString("param1", "")
                bundle.putString("param2", "")
                arguments = bundle
            })
            homeAdapter = ChapterPagerAdapter(fragmentList, supportFragmentManager)
            viewPagerG.adapter = homeAdapter
        }
        // Each pass inflates one tab view with the unselected icon and the title for position i,
        // then appends it as a new tab.
        for (i in tabSelectedIcons.indices) {
            val inflater = layoutInflater
            val drawableIc = tabIcons[i]
            val tabTitle = tabTitles[i]

            val customTabView = inflater.inflate(R.layout.tab_item, null)

            val customTabImageView = customTabView.findViewById<ImageView>(R.id.iv_tab_custom)
            customTabImageView.setImageResource(drawableIc)

            val customTabTextView = customTabView.findViewById<TextView>(R.id.tv_tab_custom)
            customTabTextView.setText(tabTitle)

            val tabLayout = findViewById<TabLayout>(R.id.tabLayout)

            val tabLayoutAtPosition = findViewById<TabLayout>(R.id.tabLayout)
            val tab = tabLayoutAtPosition.newTab()
            tab.customView = customTabView
            tabLayout.addTab(tab)
        }
        // Set the initial icon for the default selected tab
        updateTabIcon(findViewById<TabLayout>(R.id.tabLayout).getSelectedTabPosition())
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        bindingData.viewpager.offscreenPageLimit = 2
        // These two listeners link swipes and tab taps both ways, so either one moves the other.
        bindingData.viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(bindingData.tabLayout))
        bindingData.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(bindingData.viewpager))
        bindingData.tvStatus.setOnClickListener(FooterRetryListener(this))

        // On unselect, the old tab's icon is reset. On select, the icon is swapped to its selected
        // form, the pager is moved, and loadData is called if the page's fragment implements
        // ContentLoader.
        bindingData.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tabSelected: TabLayout.Tab) {
                val position = tabSelected.position
                updateTabIcon(position)
            }

            override fun onTabSelected(tabSelected: TabLayout.Tab) {
                val position = tabSelected.position
                updateTabIcon(position)
                bindingData.viewpager.currentItem = position

                val adapter = homeAdapter
                val fragment = adapter.fragments[position]
                (fragment as? ContentLoader)?.loadData()
            }

            override fun onTabReselected(tabSelected: TabLayout.Tab) {
            }
        })

        bindingData.rvResult.adapter = adapter
        bindingData.rvResult.setHasFixedSize(true)

        // SplashActivity forwards a push message under this key. Its href is opened in a browser
        // once the screen is set up.
        if (intent.hasExtra("MyFirebaseMsgService")) {
            val pushMsg: FcmModel? = intent.getParcelableExtra<FcmModel>("MyFirebaseMsgService")
            if (pushMsg != null)
                NotificationHelper.openInBrowser(this@MainActivity, pushMsg.href)
        }
    }

    /**
     * Keeps the first item seen for each title, then orders the survivors by time, newest first.
     * For example, [A(t=1), B(t=5), A(t=9)] keeps A(t=1) and returns [B(5), A(1)]. Items with
     * equal times come out in HashMap iteration order.
     */
    fun uniqueSortedByTitle(list: List<ItemAnime>): List<ItemAnime> {
        val titleMap = HashMap<String, ItemAnime>()
        list.forEach {
            if (!titleMap.containsKey(it.title)) {
                titleMap[it.title] = it
            }
        }
        return titleMap.values.sortedByDescending {
            it.time
        }
    }

    /**
     * Picks the selected or plain icon for the tab at position based on the tab's current
     * isSelected state. It does nothing if the tab, its custom view or the image view is missing.
     */
    private fun updateTabIcon(position: Int) {
        val tab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)
        val tabView = tab?.customView
        val customTabImageView = tabView?.findViewById<ImageView>(R.id.iv_tab_custom)
        if (customTabImageView != null) {
            if (tab!!.isSelected) {
                customTabImageView.setImageResource(tabSelectedIcons[position])
            } else {
                customTabImageView.setImageResource(tabIcons[position])
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The stored count is zeroed before NotifyActivity opens. The badge is then redrawn
            // from that zero, which hides it.
            R.id.action_notify -> {
                getSharedPreferences(getString(R.string.numberBage), Context.MODE_PRIVATE).edit().putInt(
                    getString(R.string.numberBageValue),
                    0
                ).apply()
                startActivity(
                    Intent(this, NotifyActivity::class.java)
                )
                updateNotificationBadge(item)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The badge is only updated when the menu icon is a LayerDrawable. An existing BadgeDrawable
     * in the ic_badge layer is reused; otherwise a new one is created. A count of 0 sets willDraw
     * to false, so nothing is drawn.
     */
    private fun updateNotificationBadge(item: MenuItem) {
        val count =
            getSharedPreferences(getString(R.string.numberBage), Context.MODE_PRIVATE).getInt(
                getString(R.string.numberBageValue),
                0
            )

        // Get the LayerDrawable and the BadgeDrawable
        val icon = item.icon
        val layerDrawable = if (icon is LayerDrawable) {
            icon as? LayerDrawable
        } else {
            null
        }
        if (layerDrawable != null) {
            val countText = "$count"
            val existingBadge = layerDrawable.findDrawableByLayerId(R.id.ic_badge)
            val badgeDrawable = if (existingBadge != null && existingBadge is BadgeDrawable) {
                existingBadge
            } else {
                BadgeDrawable(this)
            }
            // Update the BadgeDrawable properties
            badgeDrawable.setCount(countText)
            badgeDrawable.willDraw = !countText.equals("0", ignoreCase = true)
            // Update the LayerDrawable
            badgeDrawable.invalidateSelf()
            // mutate gives this icon its own drawable state, so replacing the badge layer does not
            // change other users of the same menu icon resource.
            layerDrawable.mutate()
            layerDrawable.setDrawableByLayerId(R.id.ic_badge, badgeDrawable)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.memu_main, menu)
        val menuItem: MenuItem? = menu.findItem(R.id.action_search)
        val searchView: SearchView = menuItem?.actionView as SearchView
        searchView.setQueryHint(resources.getString(R.string.search))
        // Expanding search adds a SearchResultFragment over rlContainerMain as a back-stack entry.
        // Collapsing pops that entry, so each expand is paired with one pop.
        menuItem!!.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                supportFragmentManager.popBackStack()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {

                val searchResultFragment = SearchResultFragment()
                searchResultFragment.also { anotherFragment ->
                    // Pass data to the other fragment using a Bundle
                    val bundle = Bundle()
                    bundle.putString("param1", "")
                    bundle.putString("param2", "")
                    anotherFragment.arguments = bundle
                }
                // When the result fragment calls refresh, focus leaves the search field, which
                // hides the keyboard.
                searchResultFragment.refreshable = object : Refreshable {
                    override fun refresh() {
                        searchView.clearFocus()
                    }
                }
                supportFragmentManager.beginTransaction().add(
                    R.id.rlContainerMain,
                    searchResultFragment,
                    searchResultFragment.javaClass.simpleName
                )
                    .addToBackStack(searchResultFragment.javaClass.simpleName)
                    .commit()
                return true
            }
        })
        // Typing does nothing; only a submitted query starts a search.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                searchView.clearFocus()
                // A search runs only when NotificationHelper.canSearch is set, the query is
                // non-null, and the result fragment is present. It shows the fragment's progress
                // bar, hides its status text, and sets the query on the fragment's
                // SearchViewModel.
                if (NotificationHelper.canSearch && query != null) {
                    val fragment =
                        supportFragmentManager.findFragmentByTag(SearchResultFragment::class.java.simpleName) as? SearchResultFragment
                    if (fragment != null) {
                        val rootView: View? = fragment.view
                        (rootView?.findViewById<View>(R.id.progessBarView) as ProgressBar).visibility =
                            ProgressBar.VISIBLE
                        (rootView?.findViewById<View>(R.id.tvStatusLoading) as TextView).visibility =
                            TextView.GONE
                        val fragmentViewModel: SearchViewModel = fragment.getViewModel()
                        val currentViewModel = Objects.requireNonNull(fragmentViewModel)
                        // An empty submitted query is replaced with a fixed default title.
                        if (query.isEmpty()) {
                            currentViewModel.query.value = "Ông Xã Kết Hôn Thử, Mạnh Thêm Chút Nữa Đi"
                        } else {
                            currentViewModel.query.value = query
                        }
                    }
                }
                return true
            }
        })
        // The badge is refreshed every time the menu is built, so it shows the count currently in
        // preferences.
        val menuBadgeItem = menu.findItem(R.id.action_notify)
        updateNotificationBadge(menuBadgeItem)
        return super.onCreateOptionsMenu(menu)
    }

    fun openDetails(item: ItemAnime) {
        val intent = Intent(this@MainActivity, DetailsActivity::class.java)
        // "javaClass" is the same key SplashActivity uses when it opens DetailsActivity.
        intent.putExtra("javaClass", item)
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
