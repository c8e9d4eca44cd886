package com.garnodor.wand.phone

class PhoneInputRefreshListener(private val phoneInput: WandPhoneInput) : b.j.a.b_2.d_2() {
    override fun a() {
        // Keeps the flag text in step with every refresh callback.
        phoneInput.refreshFlagText()
    }
}
