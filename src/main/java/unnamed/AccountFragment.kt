/*
 * Builds the account screen. It inflates the layout, makes its toolbar the activity's action bar,
 * binds a pager of account pages to the tab layout and sets the tab font. It also asks the view
 * model to check for an update and listens for the answer. An update dialog opens only when the
 * reported version code is above AppConfig.versionCode; otherwise updateCheckSet is called. The
 * settings menu item opens AccountSettings.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import driver.activities.AccountSettings
import driver.barin.R
import driver.barin.databinding.FragmentAccountBinding
import driver.viewModel.AuthViewModel
import kotlinx.coroutines.launch

class AccountFragment:BaseFragment() {
    lateinit var binding: FragmentAccountBinding
    val viewModel: AuthViewModel by viewModels()
    val viewUtils = ViewUtils()

    override fun onCreateOptionsMenu(menu:Menu, inflater:MenuInflater) {
        super.onCreateOptionsMenu(menu,inflater);
        inflater.inflate(R.menu.account_menu, menu);
    }

    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?,
    savedInstanceState:Bundle?):View {
        binding = FragmentAccountBinding.bind(layoutInflater.inflate(R.layout.fragment_account,null,false))
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar2);
        };

        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked, so the settings item would not appear.
        setHasOptionsMenu(true)

        // The pages are child fragments, so they live and die with this fragment rather than with
        // the activity.
        val adapter = AccountPagerAdapter(childFragmentManager)
        binding.container.adapter = adapter
        binding.tablayout.setupWithViewPager(binding.container)

        // Child 0 of the TabLayout is cast to a ViewGroup and taken as the strip of tab views; the
        // cast throws if it is anything else.
        var tabStrip: ViewGroup = binding.tablayout.getChildAt(0) as ViewGroup


        viewModel.checkUpdate()
        viewLifecycleOwner.lifecycleScope.launch { AccountSetCollector(this@AccountFragment).invoke() }
        // Collection runs in the view's lifecycleScope, so it ends with the view, and a recreated
        // view starts a single new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateResponses.collect {
                if(it!!.getUpdate) {
                    // The reported version code is converted with toInt and compared. For example,
                    // 12 against an app version of 11 shows the dialog, while 12 against 12 calls
                    // updateCheckSet.
                    when (it.versionCode.toInt() > AppConfig.versionCode) {
                        true -> {
                            UpdateClickListener.showUpdateDialog(requireActivity(), getString(R.string.NewVersion),
                            getString(R.string.versionDescription), binding.root, it, this@AccountFragment)
                        }
                        else -> {
                            viewModel.updateCheckSet();
                        }
                    }
                }
            }
        }


        // This runs after setupWithViewPager, so the tab views already exist. Only TextViews that
        // are direct children of each tab view get the typeface.
        for (i in 0 until tabStrip.childCount) {
            val child = tabStrip.getChildAt(i) as ViewGroup
            child.run {
                for (j in 0 until child.childCount) {
                    val tabViewChild = child.getChildAt(j)
                    if (tabViewChild is TextView) {
                        tabViewChild.typeface = AppConfig.typeface
                    }
                }
            }
        }

        return binding.root
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_settings ->{
                startActivity(Intent(context, AccountSettings::class.java));
                return true;
            }
            else ->
               super.onOptionsItemSelected(menuItem);
        }
    }

    override fun onResume() {
        super.onResume();
        // When other code has left AppUtils.statusCode at -115, the pager scrolls to its first
        // page. The value is then reset to 0, so this happens on one resume only.
        if (AppUtils.statusCode == -115) {
            binding.container.setCurrentItem(0, true)
            AppUtils.statusCode = 0;
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
