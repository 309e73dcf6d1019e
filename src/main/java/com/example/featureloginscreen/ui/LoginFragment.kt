/*
 * Drives the login e-mail screen. onCreateView inflates the binding and looks up the host's
 * navigation and title roles. onViewCreated fills the form from PreferenceManager, attaches the
 * watchers and the back handler, and wires the button to LoginViewModel. A successful result from
 * successEmail leads on to the password screen.
 */
package com.example.featureloginscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
import com.example.common.common.Communicator
import com.example.common.common.NavigationManager
import com.example.resources.R
import com.example.resources.databinding.FragmentLoginBinding
import com.example.resourcesdata.PreferenceManager
import java.util.Timer

/**
 * The e-mail entry screen: the address (and the employee number, where the company asks for one)
 * is checked as it is typed, DELAY after the last keystroke; the login button hands the address
 * on to the password screen.
 */
class LoginFragment : Fragment() {

    lateinit var binding: FragmentLoginBinding
    var navigationManager: NavigationManager? = null
    var timer = Timer()
    val DELAY = 1000L

    /**
     * One owner is resolved lazily and shared by the store, factory and extras suppliers, so all
     * three use the same owner.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerSupplier(FragmentSupplier(this)))
    private val loginViewModel: LoginViewModel by ViewModelLazy(
        LoginViewModel::class,
        ViewModelStoreSupplier(ownerDelegate),
        ViewModelFactorySupplier(this, ownerDelegate),
        CreationExtrasSupplier(null, ownerDelegate)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // as? leaves the field null when the activity lacks that interface, instead of throwing.
        navigationManager = requireActivity() as? NavigationManager
        (requireActivity() as? Communicator)?.changeFragment(getString(R.string.user_login_title), true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferenceManager = PreferenceManager(requireContext())
        // 0 when no company id was saved; the same value goes to the binding and to both watchers.
        val idCompany = preferenceManager.getInt("idCompany", 0)
        binding.appId = idCompany
        binding.etEmail.setText(preferenceManager.getString("userEmail", ""))
        binding.etEmail.addTextChangedListener(SetupUiTextWatcher(this, idCompany, preferenceManager))
        binding.etEmployeeNnumber.addTextChangedListener(ModalEditTextWatcher(this, idCompany))
        binding.btnLogin.setOnClickListener {
            binding.pb.visibility = View.VISIBLE
            loginViewModel.onSignUpButtonPressed(binding.etEmail.text.toString())
        }
        // The block runs only when getContentIfNotHandled yields a non-null address; the progress
        // bar shown on the button press is hidden only here.
        loginViewModel.successEmail.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { email ->
                binding.pb.visibility = View.GONE
                // Saved so the next onViewCreated prefills the e-mail field with this address.
                preferenceManager.saveString("userEmail", email)
                findNavController().navigate(LoginFragmentDirections.goToPass())
            }
        }
        // Tied to viewLifecycleOwner, so the back callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = LoginBackHandler(preferenceManager, this)
        )
    }

    override fun onDestroyView() {
        // Drops any task still scheduled on the timer once the view and its binding are gone.
        timer.cancel()
        super.onDestroyView()
    }
}
