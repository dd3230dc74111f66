package com.privenex.model.response

import java.io.Serializable

/** One news item of GetSymbolInformationResponse.SymbolNews; no field is read. */
class SymbolNews : Serializable
