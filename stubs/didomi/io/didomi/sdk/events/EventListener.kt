// Stand-in for the Didomi consent SDK's EventListener (io.didomi.sdk.events), written for this
// project: one method per consent event, each doing nothing unless overridden.
package io.didomi.sdk.events

/**
 * Of these methods only ready is ever called here, by Didomi.initialize; the other events never
 * fire in this stub, as there is no notice or preference screen to raise them, unlike the real
 * SDK, which calls each one as its event happens.
 */
open class EventListener {
    open fun ready(event: ReadyEvent) {}
    open fun error(event: ErrorEvent) {}
    open fun consentChanged(event: ConsentChangedEvent) {}
    open fun syncDone(event: SyncDoneEvent) {}
    open fun showNotice(event: ShowNoticeEvent) {}
    open fun hideNotice(event: HideNoticeEvent) {}
    open fun noticeClickAgree(event: NoticeClickAgreeEvent) {}
    open fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {}
    open fun noticeClickViewVendors(event: NoticeClickViewVendorsEvent) {}
    open fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) {}
    open fun noticeClickPrivacyPolicy(event: NoticeClickPrivacyPolicyEvent) {}
    open fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {}
    open fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {}
    open fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) {}
    open fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) {}
    open fun preferencesClickResetAllPurposes(event: PreferencesClickResetAllPurposesEvent) {}
    open fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) {}
    open fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) {}
    open fun preferencesClickPurposeAgree(event: PreferencesClickPurposeAgreeEvent) {}
    open fun preferencesClickPurposeDisagree(event: PreferencesClickPurposeDisagreeEvent) {}
    open fun preferencesClickCategoryAgree(event: PreferencesClickCategoryAgreeEvent) {}
    open fun preferencesClickCategoryDisagree(event: PreferencesClickCategoryDisagreeEvent) {}
    open fun preferencesClickViewPurposes(event: PreferencesClickViewPurposesEvent) {}
    open fun preferencesClickViewVendors(event: PreferencesClickViewVendorsEvent) {}
    open fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {}
    open fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) {}
    open fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) {}
    open fun preferencesClickVendorSaveChoices(event: PreferencesClickVendorSaveChoicesEvent) {}
}
