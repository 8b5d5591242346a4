package qrcode

import app.eco.network.EcoRepository

/**
 * The module flow's QR-mapping side: the API client through which a scanned QR code is mapped to
 * the order. The DI code builds it with the app's API client for
 * `in.droom.eco.viewmodels.InspectionViewModel`.
 */
class QrMappingRepository(val apiClient: EcoRepository)
