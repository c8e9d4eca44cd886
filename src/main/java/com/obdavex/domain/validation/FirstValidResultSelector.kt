package com.obdavex.domain.validation

// if at least one result is valid, just return it
// if all are invalid, just return the first one
internal object FirstValidResultSelector : (List<ValidationResult>) -> ValidationResult {
    override fun invoke(resultList: List<ValidationResult>): ValidationResult {
        // An empty list throws NoSuchElementException from first().
        return resultList.find(ValidationResult::isValid) ?: resultList.first()
    }
}
