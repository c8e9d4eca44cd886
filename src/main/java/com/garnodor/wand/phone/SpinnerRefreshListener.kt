package com.garnodor.wand.phone

class SpinnerRefreshListener(private val spinner: WandCountryFakeSpinner) : b.j.a.b_2.d_2() {
    override fun a() {
        // Each callback redraws the spinner's drawables.
        spinner.refreshDrawables()
    }
}
