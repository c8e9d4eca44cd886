package com.obdavex.address.lookup

import com.obdavex.model.profile.Address

class DefaultAddressMerger : AddressMerger {

    override fun isEditablePartChanged(addressInput: Address, modifiableAddress: Address): Boolean =
        EditablePartSelector(addressInput) != EditablePartSelector(modifiableAddress)

    override fun merge(addressInput: Address, modifiableAddress: Address): Address =
        if (isEditablePartChanged(addressInput, modifiableAddress)) {
            // Editable part has changed, so we need to replace it with the returned address
            modifiableAddress.extractEditablePart()
        } else {
            // Editable part has not changed, so we can fill user modified values
            modifiableAddress.mergeEditableFields(from = addressInput)
        }

    private fun Address.mergeEditableFields(from: Address) = copy(
        street = from.street,
        building = from.building,
        flat = from.flat
    )

    private fun Address.extractEditablePart() = normalized()
}
