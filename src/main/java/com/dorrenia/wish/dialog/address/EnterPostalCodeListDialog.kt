/*
 * Shows a full-screen dialog where the user picks a saved shipping address or types a postal code,
 * and passes the choice to the PostalCodeCallback given through setup. getContentView inflates the
 * binding and builds the address adapter, whose address picks and location requests call back into
 * submitPostalCode and registerLocation. It then wires the text field and starts loadAddresses.
 * Every assignment to addressLoading also drives the loading view through setLoading. Submissions
 * reach the callback only after setup has stored a non-null one, and both dismiss paths report
 * onDismiss to it.
 */
package com.dorrenia.wish.dialog.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate
import com.dorrenia.wish.api.model.WishLoginAction
import com.dorrenia.wish.api.model.WishShippingInfo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.GetUserShippingDetailsService
import com.dorrenia.wish.databinding.EnterPostalCodeViewBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.dialog.bottomsheet.EnterPostalCodeListShippingAddressAdapter
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.util.DisplayUtil
import com.dorrenia.wish.util.KeyboardUtil

open class EnterPostalCodeListDialog<A : BaseActivity> : BaseDialogFragment<A>(), PostalCodeDialog {
    protected var binding: EnterPostalCodeViewBinding? = null
        private set
    protected var addressAdapter: EnterPostalCodeListShippingAddressAdapter? = null
        private set
    protected var postalCodeCallback: PostalCodeDialog.PostalCodeCallback? = null
        private set
    var addToCartCallback: AddToCartFlowDelegate.AddToCartCallback? = null
    /**
     * The setter passes each new value to setLoading, so true restarts the loading view and false
     * marks it complete, whoever makes the assignment.
     */
    protected open var addressLoading = false
        set(addressLoading) {
            field = addressLoading
            setLoading(addressLoading)
        }
    private val serviceProvider = ServiceProvider()

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            EnterPostalCodeViewBinding.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding
        addressAdapter = EnterPostalCodeListShippingAddressAdapter(
            context ?: throw NullPointerException(),
            binding.list,
            object : Callback {
                override fun registerLocation() {
                    this@EnterPostalCodeListDialog.registerLocation()
                }

                override fun onShippingInfoSelected(selectedInfo: WishShippingInfo) {
                    // Picked addresses are submitted with fromInput false, so the callback can
                    // tell them apart from typed codes.
                    submitPostalCode(selectedInfo.zipCode, true)
                }

            },
            true,
        )

        binding.textField.errored = false
        binding.textField.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val text: Editable? = binding.textField.text
                // Only the Done action submits, and only when addresses are not loading and the
                // field holds text; returning false otherwise leaves the key event to default
                // handling, so Done on an empty field does nothing here.
                if (actionId == EditorInfo.IME_ACTION_DONE &&
                    !addressLoading &&
                    text?.isNotEmpty() == true
                ) {
                    submitPostalCode(text, false)
                    return true
                }
                return false
            }
        })
        binding.textField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The first edit after an error clears the errored state; refreshDrawableState
                // redraws the field so the error look goes away.
                if (binding.textField.errored) {
                    binding.textField.errored = false
                    binding.textField.refreshDrawableState()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.xButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        binding.list.setAdapter(addressAdapter)
        // The adapter is attached to the list before loading starts, so setShippingInfo always has
        // an adapter to fill.
        loadAddresses()

        return binding.root
    }

    protected open fun setLoading(loading: Boolean) {
        binding?.let {
            if (loading) {
                it.loadingPageView.reload()
            } else {
                it.loadingPageView.markLoadingComplete()
            }
        }
    }

    fun setShippingInfo(shippingInfo: List<WishShippingInfo>) {
        addressAdapter?.setShippingInfo(shippingInfo)
        addressLoading = false
    }

    override fun dismiss() {
        super.dismiss()
        postalCodeCallback?.onDismiss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        postalCodeCallback?.onDismiss()
    }

    /**
     * A null error hides the error view, and any call sets addressLoading to false. Both happen
     * only when the binding and its error view exist.
     */
    override fun showLocationError(error: String?) {
        binding?.let {
            val binding = it.error
            if (binding != null) {
                addressLoading = false
                ViewUtils.visibleIf(binding, error != null)
                binding.text = error
            }
        }
    }

    override fun showPostalCodeError(error: String?, clearField: Boolean) {
        // With clearField true, the field is not marked errored and only the message is shown.
        if (!clearField) {
            binding?.textField?.let {
                it.errored = true
                it.refreshDrawableState()
            }
        }
        showLocationError(error)
    }

    open fun submitPostalCode(text: CharSequence?, fromInput: Boolean) {
        // The loading view is shown and any old error hidden before the null checks. The keyboard
        // is hidden only when there is text and a callback to receive it.
        setLoading(true)
        showLocationError(null)
        if (text != null && postalCodeCallback != null) {
            KeyboardUtil.hideKeyboard(binding?.textField)
            postalCodeCallback?.submitPostalCode(text.toString(), fromInput)
        }
    }

    open fun registerLocation() {
        setLoading(true)
        // The loading view is shown first, but while addresses are still loading no request is
        // sent. On failure, resetting addressLoading also marks the loading view complete.
        if (!addressLoading) {
            postalCodeCallback?.registerLocation(object : PostalCodeDialog.RegisterLocationFailureCallback {
                override fun onFailure() {
                    KeyboardUtil.hideKeyboard(binding?.textField)
                    addressLoading = false
                }
            })
        }
    }

    /**
     * Any login action closes the dialog through dismissAllowingStateLoss, which also reports
     * onDismiss.
     */
    override fun onSuccess(shouldFinish: WishLoginAction) {
        dismissAllowingStateLoss()
    }

    open fun setup(postalCodeCallback: PostalCodeDialog.PostalCodeCallback?) {
        this.postalCodeCallback = postalCodeCallback
    }

    private fun loadAddresses() {
        // On success the list goes to setShippingInfo, which clears addressLoading. On failure the
        // flag is cleared directly, so the loading view stops either way.
        serviceProvider.get(GetUserShippingDetailsService::class.java)
                .requestService(object : GetUserShippingDetailsService.SuccessCallback {
                    override fun onSuccess(shippingInfos: MutableList<WishShippingInfo>, message: String?) {
                        setShippingInfo(shippingInfos)
                    }

                }, ApiService.DefaultFailureCallback { addressLoading = false })
        addressLoading = true
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogMargin(): Margin? {
        // Only the top margin is set, equal to the status bar height, so the full-size dialog
        // starts below the status bar.
        return Margin(0, DisplayUtil.getStatusBarHeight(), 0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The adapter calls this interface to pass location requests and address picks back to the
     * dialog.
     */
    interface Callback {
        fun registerLocation()

        fun onShippingInfoSelected(selectedInfo: WishShippingInfo)
    }
}
