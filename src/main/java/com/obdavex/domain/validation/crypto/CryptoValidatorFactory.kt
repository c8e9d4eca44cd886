/*
 * Builds, per supported currency, the three pieces of crypto payment-URI handling and joins them.
 * The pieces are a CryptoCurrencyValidator bound to a Currency and a ValidationRuleSource, a
 * CryptoUriConfig holding that currency's field set with the default field parsers, and a
 * DefaultCryptoUriParamsParser over a config. The create...Uri methods take a validator, config
 * and parser already built, so those come first and the URI last; the parser itself needs the
 * config. The class holds no state, so every call returns a new object and the calls may come in
 * any order, while the identity methods pass their argument straight back.
 */
package com.obdavex.domain.validation.crypto

import com.obdavex.core.components.crypto.CryptoPaymentView
import com.obdavex.core.components.crypto.CryptoUri
import com.obdavex.core.components.crypto.CryptoUriConfig
import com.obdavex.core.components.crypto.CryptoUriParamsParser
import com.obdavex.core.components.crypto.CryptoUriProcessor
import com.obdavex.core.components.crypto.DefaultCryptoUriParamsParser
import com.obdavex.core.components.crypto.WavesAwareCryptoUri
import com.obdavex.domain.validation.address.CryptoCurrencyValidator
import com.obdavex.model.currency.Currency
import com.obdavex.core.keys.ValidationRuleSource

/**
 * Declared internal, so only code in the same Kotlin module can create it; having no constructor
 * parameters or fields, one instance serves every currency.
 */
internal class CryptoValidatorFactory {

    /**
     * Each validator method differs only in the Currency it fixes, and the rule source is handed
     * through unchanged, so validators for different currencies may share one source. Example:
     * createEthValidator(rules) yields CryptoCurrencyValidator(currency = ETH,
     * validationRulesUseCase = rules).
     */
    fun createBtcValidator(validationRulesUseCase: ValidationRuleSource): CryptoPaymentView =
        CryptoCurrencyValidator(
            currency = Currency.BTC,
            validationRulesUseCase = validationRulesUseCase
        )

    fun createDaiValidator(validationRulesUseCase: ValidationRuleSource): CryptoPaymentView =
        CryptoCurrencyValidator(
            currency = Currency.DAI,
            validationRulesUseCase = validationRulesUseCase
        )

    fun createEthValidator(validationRulesUseCase: ValidationRuleSource): CryptoPaymentView =
        CryptoCurrencyValidator(
            currency = Currency.ETH,
            validationRulesUseCase = validationRulesUseCase
        )

    fun createLtcValidator(validationRulesUseCase: ValidationRuleSource): CryptoPaymentView =
        CryptoCurrencyValidator(
            currency = Currency.LTC,
            validationRulesUseCase = validationRulesUseCase
        )

    fun createNanoValidator(validationRulesUseCase: ValidationRuleSource): CryptoPaymentView =
        CryptoCurrencyValidator(
            currency = Currency.NANO,
            validationRulesUseCase = validationRulesUseCase
        )

    fun createWavesValidator(validationRulesUseCase: ValidationRuleSource): CryptoPaymentView =
        CryptoCurrencyValidator(
            currency = Currency.WAVES,
            validationRulesUseCase = validationRulesUseCase
        )

    /**
     * Builds the same DefaultCryptoUriParamsParser as createDefaultParamsParser and every
     * per-currency parser method below, because the config is its only constructor argument; a
     * parser built here with a BTC config is constructed exactly as one from
     * createBtcParamsParser.
     */
    fun createParamsParser(config: CryptoUriConfig): CryptoUriParamsParser =
        DefaultCryptoUriParamsParser(config)

    /**
     * Same construction as createParamsParser; either one serves a currency that has no parser
     * method of its own.
     */
    fun createDefaultParamsParser(config: CryptoUriConfig): CryptoUriParamsParser =
        DefaultCryptoUriParamsParser(config)

    fun createStellarValidator(validationRulesUseCase: ValidationRuleSource): CryptoPaymentView =
        CryptoCurrencyValidator(
            currency = Currency.STELLAR,
            validationRulesUseCase = validationRulesUseCase
        )

    fun createXrpValidator(validationRulesUseCase: ValidationRuleSource): CryptoPaymentView =
        CryptoCurrencyValidator(
            currency = Currency.XRP,
            validationRulesUseCase = validationRulesUseCase
        )

    fun createWolloValidator(validationRulesUseCase: ValidationRuleSource): CryptoPaymentView =
        CryptoCurrencyValidator(
            currency = Currency.WOLLO,
            validationRulesUseCase = validationRulesUseCase
        )

    fun createWxtValidator(validationRulesUseCase: ValidationRuleSource): CryptoPaymentView =
        CryptoCurrencyValidator(
            currency = Currency.WXT,
            validationRulesUseCase = validationRulesUseCase
        )

    /**
     * Every config method sets supported = true and takes a fresh defaultFieldParsers() result, so
     * the only thing that sets one currency's config apart from another is the fields object, and
     * each of the ten currencies here gets a different one.
     */
    fun createStellarDefaultConfig(): CryptoUriConfig =
        CryptoUriConfig(
            fields = EmptyKeyPairsMapperFourth,
            fieldParsers = CryptoUriConfig.defaultFieldParsers(),
            supported = true
        )

    fun createXrpDefaultConfig(): CryptoUriConfig =
        CryptoUriConfig(
            fields = CryptoKeyPairsWithExtraMapper,
            fieldParsers = CryptoUriConfig.defaultFieldParsers(),
            supported = true
        )

    fun createBtcDefaultConfig(): CryptoUriConfig =
        CryptoUriConfig(
            fields = CryptoKeyPairsMapper,
            fieldParsers = CryptoUriConfig.defaultFieldParsers(),
            supported = true
        )

    fun createDaiDefaultConfig(): CryptoUriConfig =
        CryptoUriConfig(
            fields = CryptoKeyPairsMapperAlt,
            fieldParsers = CryptoUriConfig.defaultFieldParsers(),
            supported = true
        )

    fun createEthDefaultConfig(): CryptoUriConfig =
        CryptoUriConfig(
            fields = CryptoKeyPairsMapperSecond,
            fieldParsers = CryptoUriConfig.defaultFieldParsers(),
            supported = true
        )

    fun createLtcDefaultConfig(): CryptoUriConfig =
        CryptoUriConfig(
            fields = CryptoKeyPairsMapperThird,
            fieldParsers = CryptoUriConfig.defaultFieldParsers(),
            supported = true
        )

    /**
     * Nano, Waves, Wollo, Wxt and Stellar draw their fields from the EmptyKeyPairsMapper objects,
     * while Btc, Dai, Eth, Ltc and Xrp use the CryptoKeyPairs objects.
     */
    fun createNanoDefaultConfig(): CryptoUriConfig =
        CryptoUriConfig(
            fields = EmptyKeyPairsMapper,
            fieldParsers = CryptoUriConfig.defaultFieldParsers(),
            supported = true
        )

    fun createWavesDefaultConfig(): CryptoUriConfig =
        CryptoUriConfig(
            fields = EmptyKeyPairsMapperAlt,
            fieldParsers = CryptoUriConfig.defaultFieldParsers(),
            supported = true
        )

    fun createWolloDefaultConfig(): CryptoUriConfig =
        CryptoUriConfig(
            fields = EmptyKeyPairsMapperSecond,
            fieldParsers = CryptoUriConfig.defaultFieldParsers(),
            supported = true
        )

    fun createWxtDefaultConfig(): CryptoUriConfig =
        CryptoUriConfig(
            fields = EmptyKeyPairsMapperThird,
            fieldParsers = CryptoUriConfig.defaultFieldParsers(),
            supported = true
        )

    /**
     * Per-currency parser methods exist for eight currencies, and Wollo and Wxt have none; for
     * them the generic createParamsParser or createDefaultParamsParser builds the identical parser
     * type. Pass the config from the matching create...DefaultConfig, since the config is the
     * parser's only constructor argument.
     */
    fun createBtcParamsParser(config: CryptoUriConfig): CryptoUriParamsParser =
        DefaultCryptoUriParamsParser(config)

    fun createDaiParamsParser(config: CryptoUriConfig): CryptoUriParamsParser =
        DefaultCryptoUriParamsParser(config)

    fun createEthParamsParser(config: CryptoUriConfig): CryptoUriParamsParser =
        DefaultCryptoUriParamsParser(config)

    fun createLtcParamsParser(config: CryptoUriConfig): CryptoUriParamsParser =
        DefaultCryptoUriParamsParser(config)

    fun createNanoParamsParser(config: CryptoUriConfig): CryptoUriParamsParser =
        DefaultCryptoUriParamsParser(config)

    fun createWavesParamsParser(config: CryptoUriConfig): CryptoUriParamsParser =
        DefaultCryptoUriParamsParser(config)

    fun createStellarParamsParser(config: CryptoUriConfig): CryptoUriParamsParser =
        DefaultCryptoUriParamsParser(config)

    fun createXrpParamsParser(config: CryptoUriConfig): CryptoUriParamsParser =
        DefaultCryptoUriParamsParser(config)

    /**
     * Each URI method wires the given validator, config and parser into a CryptoUriProcessor and
     * fixes its Currency itself. Nothing here checks that the validator or config passed in were
     * built for the same currency, so the caller keeps them matched, for example
     * createBtcValidator, createBtcDefaultConfig and createBtcParamsParser feeding createBtcUri.
     */
    fun createBtcUri(
        cryptoAddressValidator: CryptoPaymentView,
        config: CryptoUriConfig,
        paramsParser: CryptoUriParamsParser
    ): CryptoUri = CryptoUriProcessor(
        addressValidator = cryptoAddressValidator,
        currency = Currency.BTC,
        cryptoUriConfig = config,
        paramsParser = paramsParser
    )

    fun createDaiUri(
        cryptoAddressValidator: CryptoPaymentView,
        config: CryptoUriConfig,
        paramsParser: CryptoUriParamsParser
    ): CryptoUri = CryptoUriProcessor(
        addressValidator = cryptoAddressValidator,
        currency = Currency.DAI,
        cryptoUriConfig = config,
        paramsParser = paramsParser
    )

    fun createEthUri(
        cryptoAddressValidator: CryptoPaymentView,
        config: CryptoUriConfig,
        paramsParser: CryptoUriParamsParser
    ): CryptoUri = CryptoUriProcessor(
        addressValidator = cryptoAddressValidator,
        currency = Currency.ETH,
        cryptoUriConfig = config,
        paramsParser = paramsParser
    )

    fun createLtcUri(
        cryptoAddressValidator: CryptoPaymentView,
        config: CryptoUriConfig,
        paramsParser: CryptoUriParamsParser
    ): CryptoUri = CryptoUriProcessor(
        addressValidator = cryptoAddressValidator,
        currency = Currency.LTC,
        cryptoUriConfig = config,
        paramsParser = paramsParser
    )

    fun createNanoUri(
        cryptoAddressValidator: CryptoPaymentView,
        config: CryptoUriConfig,
        paramsParser: CryptoUriParamsParser
    ): CryptoUri = CryptoUriProcessor(
        addressValidator = cryptoAddressValidator,
        currency = Currency.NANO,
        cryptoUriConfig = config,
        paramsParser = paramsParser
    )

    /**
     * Waves is the only currency whose processor is wrapped. The CryptoUriProcessor is built as
     * for the others and then handed as delegate to a WavesAwareCryptoUri, which is what callers
     * receive.
     */
    fun createWavesUri(
        cryptoAddressValidator: CryptoPaymentView,
        config: CryptoUriConfig,
        paramsParser: CryptoUriParamsParser
    ): CryptoUri = WavesAwareCryptoUri(
        delegate = CryptoUriProcessor(
            addressValidator = cryptoAddressValidator,
            currency = Currency.WAVES,
            cryptoUriConfig = config,
            paramsParser = paramsParser
        )
    )

    fun createStellarUri(
        cryptoAddressValidator: CryptoPaymentView,
        config: CryptoUriConfig,
        paramsParser: CryptoUriParamsParser
    ): CryptoUri = CryptoUriProcessor(
        addressValidator = cryptoAddressValidator,
        currency = Currency.STELLAR,
        cryptoUriConfig = config,
        paramsParser = paramsParser
    )

    fun createWolloUri(
        cryptoAddressValidator: CryptoPaymentView,
        config: CryptoUriConfig,
        paramsParser: CryptoUriParamsParser
    ): CryptoUri = CryptoUriProcessor(
        addressValidator = cryptoAddressValidator,
        currency = Currency.WOLLO,
        cryptoUriConfig = config,
        paramsParser = paramsParser
    )

    fun createWxtUri(
        cryptoAddressValidator: CryptoPaymentView,
        config: CryptoUriConfig,
        paramsParser: CryptoUriParamsParser
    ): CryptoUri = CryptoUriProcessor(
        addressValidator = cryptoAddressValidator,
        currency = Currency.WXT,
        cryptoUriConfig = config,
        paramsParser = paramsParser
    )

    fun createXrpUri(
        cryptoAddressValidator: CryptoPaymentView,
        config: CryptoUriConfig,
        paramsParser: CryptoUriParamsParser
    ): CryptoUri = CryptoUriProcessor(
        addressValidator = cryptoAddressValidator,
        currency = Currency.XRP,
        cryptoUriConfig = config,
        paramsParser = paramsParser
    )

    /**
     * Each identityAddressValidator method returns the very validator it was given, with no
     * wrapping or copy, so the result is the same instance with identical behavior.
     */
    fun identityAddressValidator(validator: CryptoPaymentView): CryptoPaymentView {
        return validator
    }

    /**
     * Each identityUri method likewise hands back the same CryptoUri instance; for a Waves URI
     * that stays the WavesAwareCryptoUri wrapper.
     */
    fun identityUri(cryptoUri: CryptoUri): CryptoUri {
        return cryptoUri
    }

    /**
     * The numbered variants 2 through 10 have the same bodies as the first pair, so which one a
     * caller picks makes no difference to the object returned.
     */
    fun identityAddressValidator2(validator: CryptoPaymentView): CryptoPaymentView {
        return validator
    }

    fun identityUri2(cryptoUri: CryptoUri): CryptoUri {
        return cryptoUri
    }

    fun identityAddressValidator3(validator: CryptoPaymentView): CryptoPaymentView {
        return validator
    }

    fun identityUri3(cryptoUri: CryptoUri): CryptoUri {
        return cryptoUri
    }

    fun identityAddressValidator4(validator: CryptoPaymentView): CryptoPaymentView {
        return validator
    }

    fun identityUri4(cryptoUri: CryptoUri): CryptoUri {
        return cryptoUri
    }

    fun identityAddressValidator5(validator: CryptoPaymentView): CryptoPaymentView {
        return validator
    }

    fun identityUri5(cryptoUri: CryptoUri): CryptoUri {
        return cryptoUri
    }

    fun identityAddressValidator6(validator: CryptoPaymentView): CryptoPaymentView {
        return validator
    }

    fun identityUri6(cryptoUri: CryptoUri): CryptoUri {
        return cryptoUri
    }

    fun identityAddressValidator7(validator: CryptoPaymentView): CryptoPaymentView {
        return validator
    }

    fun identityUri7(cryptoUri: CryptoUri): CryptoUri {
        return cryptoUri
    }

    fun identityAddressValidator8(validator: CryptoPaymentView): CryptoPaymentView {
        return validator
    }

    fun identityUri8(cryptoUri: CryptoUri): CryptoUri {
        return cryptoUri
    }

    fun identityAddressValidator9(validator: CryptoPaymentView): CryptoPaymentView {
        return validator
    }

    fun identityUri9(cryptoUri: CryptoUri): CryptoUri {
        return cryptoUri
    }

    fun identityAddressValidator10(validator: CryptoPaymentView): CryptoPaymentView {
        return validator
    }

    /**
     * Last of the ten pass-through pairs; like the rest, it adds nothing to the object it
     * receives.
     */
    fun identityUri10(cryptoUri: CryptoUri): CryptoUri {
        return cryptoUri
    }
}
