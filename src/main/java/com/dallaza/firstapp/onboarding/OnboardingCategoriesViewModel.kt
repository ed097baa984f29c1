/*
 * Loads the interest list once, when the view model is created, turns each interest into an
 * unchecked category item with a resolved label, and publishes the list through LiveData. Selected
 * keys are later passed to the personalization manager to seed its weighting.
 */
package com.dallaza.firstapp.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welsavel.softbox.common.network.SoftboxContentLoader
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.welsavel.softbox.personalization.PersonalizationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OnboardingCategoriesViewModel @Inject constructor(
    private val personalizationManager: PersonalizationManager,
    private val softboxContentLoader: SoftboxContentLoader,
    private val labelLanguageResolver: InterestsLabelUtils,
) : ViewModel() {
    /**
     * Starts as an empty list, so observers see no items until the load started in init posts its
     * result.
     */
    private val _interestsLiveData =
        MutableLiveData<List<OnboardingCategoriesAdapter.CategoryViewItem>>(emptyList())
    val interestsLiveData: MutableLiveData<List<OnboardingCategoriesAdapter.CategoryViewItem>>
        get() = _interestsLiveData

    init {
        viewModelScope.launch {
            val interestsList = getInterests()
            Timber.d("[Onboarding] interests: $interestsList")
            // postValue hands the list to the main thread for observers.
            _interestsLiveData.postValue(interestsList)
        }
    }

    /**
     * Calls the loader with the current time in milliseconds; each resulting item keeps the
     * interest key and starts unchecked.
     */
    private suspend fun getInterests() = softboxContentLoader
        .getInterests(System.currentTimeMillis())
        .map { interest ->
            OnboardingCategoriesAdapter.CategoryViewItem(
                key = interest.key,
                label = labelLanguageResolver.getInterestLabel(interest),
                isChecked = false
            )

        }

    /**
     * Suspends, so callers need a coroutine; the selected keys go to the manager unchanged.
     */
    suspend fun executeInitialWeighting(
        selectedItems: List<String>
    ) {
        personalizationManager.executeInitialWeighting(selectedItems)
    }
}
