package com.obdavex.domain.validation

// every rule must pass: the first invalid result is returned, or the first one when all are valid
internal object FirstValidResultSelector : (List<ValidationResult>) -> ValidationResult {
    override fun invoke(resultList: List<ValidationResult>): ValidationResult {
        // An empty list throws NoSuchElementException from first().
        return resultList.find { !it.isValid } ?: resultList.first()
    }
}
