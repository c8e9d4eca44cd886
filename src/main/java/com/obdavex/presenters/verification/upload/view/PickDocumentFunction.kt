package com.obdavex.presenters.verification.upload.view

import com.obdavex.presenters.verification.upload.actions.DocumentPickerFragment
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Reference to pickDocument on the bound fragment. Name, owner and signature must match that
 * method, because reflection and equality use them.
 */
class PickDocumentFunction(fragment: DocumentPickerFragment) : FunctionReference(0, fragment), Function0<Unit> {
    override fun invoke() {
        (receiver as DocumentPickerFragment).pickDocument()
    }

    override fun getName(): String = "pickDocument"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DocumentPickerFragment::class.java)

    override fun getSignature(): String = "pickDocument()V"

}
