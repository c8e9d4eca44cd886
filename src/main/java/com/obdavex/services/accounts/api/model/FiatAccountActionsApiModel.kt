/*
 * Maps a fiat account's available actions to and from JSON, with one ActionApiModel per snake_case
 * key. Every property defaults to ActionApiModel.default, so a payload that lacks a key still
 * yields a complete object. Because all parameters have defaults, a no-argument constructor
 * exists, and FiatAccountApiModel relies on it for its own actions default.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import com.obdavex.services.actions.api.model.ActionApiModel

class FiatAccountActionsApiModel(

    @field:JsonProperty("top_up_with_swift")
    var topUpWithSwift: ActionApiModel = ActionApiModel.default,

    @field:JsonProperty("top_up_with_f_payments")
    var topUpWithFPayments: ActionApiModel = ActionApiModel.default,

    @field:JsonProperty("top_up_with_sepa")
    var topUpWithSepa: ActionApiModel = ActionApiModel.default,

    @field:JsonProperty("top_up_with_stablecoin")
    var topUpWithStableCoin: ActionApiModel = ActionApiModel.default,

    @field:JsonProperty("out_transfers_with_swift")
    var bankTransferOutSwift: ActionApiModel = ActionApiModel.default,

    @field:JsonProperty("faster_payments_transfer_out")
    var bankTransferOutFPayments: ActionApiModel = ActionApiModel.default,

    @field:JsonProperty("out_transfers_with_sepa")
    var bankTransferOutSepa: ActionApiModel = ActionApiModel.default,

    @field:JsonProperty("request_bank_transfer_requisites")
    var bankTransferOutRequestRequisites: ActionApiModel = ActionApiModel.default,

    @field:JsonProperty("send_as_stablecoin")
    var transferOutStableCoin: ActionApiModel = ActionApiModel.default,

    @field:JsonProperty("load_to_card")
    var withdrawFundsToCard: ActionApiModel = ActionApiModel.default,

    @field:JsonProperty("close")
    var close: ActionApiModel = ActionApiModel.default

) : AccountActionsApiModel()
