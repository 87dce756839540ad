<LinkInfoOnOff>on<end>
<LinkInfoNr>1<end>
<LinkInfoTitle>Les Journaux en Français<end>
<LinkInfoMsg>Bienvenue ! <b>Mediapart</b> est maintenant dans la liste.<end>
<LinkInfoButtonOK>OK<end>
<LinkInfoButtonEXIT>Quitter<end>
<LinkInfoMarketLink>market://details?id=vcam.dk.LesJournauxenFrancais<end>
<ShowPhoneNumber>true<end>
<ShowAvisListe>true<end>
<Papers>
<Avis><Nr>001</Nr><Status>1</Status><Cat>News</Cat><Name>Le Monde</Name><Link>https://www.lemonde.fr</Link></Avis>
<Avis><Nr>002</Nr><Status>1</Status><Cat>News</Cat><Name>Le Figaro</Name><Link>https://www.lefigaro.fr</Link></Avis>
<Avis><Nr>003</Nr><Status>0</Status><Cat>News</Cat><Name>France Soir</Name><Link>http://www.francesoir.fr</Link></Avis>
<Avis><Nr>004</Nr><Status>1</Status><Cat>Sport</Cat><Name>L’Équipe</Name><Link>https://www.lequipe.fr/</Link></Avis>
<Avis><Nr>005</Nr><Status>1</Status><Cat>PC</Cat><Name>Mediapart</Name><Link>https://www.mediapart.fr</Link></Avis>
<end>
