/*
 * Turns a JSON warning object shaped like {"warning_type": ..., "property": {...}} into a
 * BlockchainWarningApiModel. It binds the object as a WarningContainer and returns that
 * container's property. The whole object is read as a tree first so it can be edited before
 * binding.
 */
package com.obdavex.services.blockchain.api

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.obdavex.services.blockchain.api.model.BlockchainWarningApiModel
import com.obdavex.services.blockchain.api.model.WarningContainer

internal class BlockchainWarningDeserializer: JsonDeserializer<BlockchainWarningApiModel>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): BlockchainWarningApiModel {
        // The cast throws ClassCastException if the parser's codec is not an ObjectMapper.
        val codec = p.codec as ObjectMapper

        val jsonNode = codec.readTree<JsonNode>(p)
        // A missing or empty "property" is dropped before binding the container
        if (jsonNode.isObject && (jsonNode["property"] == null || jsonNode["property"].size() == 0)) {
            (jsonNode as ObjectNode).remove("property")
        }
        // Example: {"warning_type":"MissingDestinationTag","property":{}} loses its empty
        // "property" and is bound as {"warning_type":"MissingDestinationTag"}; the isObject check
        // above makes the ObjectNode cast valid.
        val container = codec.treeToValue(jsonNode, WarningContainer::class.java)
        return container.property
    }
}
