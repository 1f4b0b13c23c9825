/* Stand-in for the decoder library (libffmpeg) that com.dalrador.ZdMediaPlayerActivity loads first: the
   player's stand-in decodes nothing, so this library holds nothing. */
