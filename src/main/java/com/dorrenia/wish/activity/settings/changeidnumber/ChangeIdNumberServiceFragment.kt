/*
 * Runs the two requests behind the change-ID-number screen and routes their results to
 * ChangeIdNumberFragment. getIdNumberSpecs fetches a ChangeIdNumberSpec and hands it to
 * handleSpecSuccess, or shows an error dialog on failure. changeIdNumber shows a loading dialog,
 * then submits the number with two shared callbacks. Each callback hides that dialog and then
 * either reports success or shows an error dialog.
 */
package com.dorrenia.wish.activity.settings.changeidnumber

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.ChangeIdNumberService
import com.dorrenia.wish.api.service.standalone.GetIdNumberSpecsService
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment

class ChangeIdNumberServiceFragment : ServiceFragment<ChangeIdNumberActivity>() {
    /**
     * Built once on first use and reused by every changeIdNumber call, so repeated submissions
     * share one callback object.
     */
    protected val changeIdNumberSuccessCallback: ApiService.DefaultSuccessCallback by lazy {
        object : ApiService.DefaultSuccessCallback {
            override fun onSuccess() {
                withUiFragment({ baseActivity: BaseActivity, uiFragment: ChangeIdNumberFragment ->
                    baseActivity.hideLoadingDialog()
                    uiFragment.handleUpdateSuccess()
                }, "FragmentTagMainContent")
            }
        }
    }
    protected val changeIdNumberFailureCallback: ApiService.DefaultFailureCallback by lazy {
        object : ApiService.DefaultFailureCallback {
            override fun onFailure(message: String?) {
                withUiFragment({ baseActivity: BaseActivity, _: ChangeIdNumberFragment ->
                    baseActivity.hideLoadingDialog()
                    baseActivity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(message))
                }, "FragmentTagMainContent")
            }
        }
    }

    fun getIdNumberSpecs() {
        withActivity { baseActivity: ChangeIdNumberActivity ->
            getServiceProvider().get(GetIdNumberSpecsService::class.java).requestService(object : ApiService.DefaultDataSuccessCallback<ChangeIdNumberSpec> {
                override fun onSuccess(data: ChangeIdNumberSpec) {
                    // Unlike the change callbacks, this withUiFragment call passes no fragment
                    // tag.
                    withUiFragment { _: BaseActivity, uiFragment: ChangeIdNumberFragment -> uiFragment.handleSpecSuccess(data) }
                }
            }, object : ApiService.DefaultFailureCallback {
                override fun onFailure(message: String?) {
                    // No loading dialog is hidden here because getIdNumberSpecs never shows one;
                    // the activity captured when the request started shows the error.
                    baseActivity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(message))
                }
            })
        }
    }

    fun changeIdNumber(idNumber: String) {
        // Shown before the request so that either shared callback has a dialog to close.
        withActivity { baseActivity: ChangeIdNumberActivity -> baseActivity.showLoadingDialog() }
        getServiceProvider().get(ChangeIdNumberService::class.java).requestService(idNumber, changeIdNumberSuccessCallback, changeIdNumberFailureCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
